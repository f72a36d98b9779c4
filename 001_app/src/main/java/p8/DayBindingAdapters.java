package p8;

import androidx.databinding.InverseBindingListener;
import app.util.ContentEntryItem;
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

    public static int getSelectedId(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    public static void setSelectedIdListener(IdOptionAutoCompleteTextView view, InverseBindingListener listener) {
        view.setOnSelectionChangedListener(listener == null ? null : (v, option) -> listener.onChange());
    }
}
