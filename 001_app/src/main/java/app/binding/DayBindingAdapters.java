package app.binding;

import androidx.databinding.InverseBindingListener;
import app.util.ContentEntryItem;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import java.util.List;

/** Binding adapters for dropdowns of options. */
public final class DayBindingAdapters {
    private DayBindingAdapters() {
    }

    /** The options of the dropdown, with the one whose id is selectedId chosen. */
    public static void setOptions(IdOptionAutoCompleteTextView view, List<ContentEntryItem> options,
            int selectedId) {
        view.setOptions(options, selectedId);
    }

    public static int getSelectedRelIndex(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    public static void setSpinnerListener(IdOptionAutoCompleteTextView view, InverseBindingListener listener) {
        view.setOnSelectionChangedListener(listener == null ? null : (v, option) -> listener.onChange());
    }

    /** The value the drop-down has selected (two-way binding's getter). */
    public static int getSelectedValue(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    /** Tells the listener of each option the user picks. */
    public static void setOptionSelectedListener(IdOptionAutoCompleteTextView view,
            final ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> listener) {
        view.setOnSelectionChangedListener(listener == null ? null
                : new IdOptionAutoCompleteTextView.OnSelectionChangedListener() {
                    @Override
                    public void onSelectionChanged(IdOptionAutoCompleteTextView v, ContentEntryItem option) {
                        listener.onPicked(option);
                    }
                });
    }

    /** Runs the two-way binding's listener when the user picks an option. */
    public static void setSelectedValueListener(IdOptionAutoCompleteTextView view,
            final InverseBindingListener listener) {
        view.setOnSelectionChangedListener(listener == null ? null
                : new IdOptionAutoCompleteTextView.OnSelectionChangedListener() {
                    @Override
                    public void onSelectionChanged(IdOptionAutoCompleteTextView v, ContentEntryItem option) {
                        listener.onChange();
                    }
                });
    }

    /** Selects the report's date-range choice. */
    public static void setDateRange(IdOptionAutoCompleteTextView view, DateRangeMoment dateRange,
            Report report) {
        if (report != null) {
            view.setSelectedId(report.getReportDateRangeSelection());
        }
    }
}
