package app.bindingadapters;

import androidx.databinding.InverseBindingListener;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.port.android.view.CustomFieldAutoCompleteTextView;
import java.util.List;

/** Binding adapters for a custom field dropdown. */
public final class CustomFieldOptionAdapters {
    private CustomFieldOptionAdapters() {
    }

    /** The options of the dropdown, with the one whose uid is selectedUid chosen. */
    public static void setOptions(CustomFieldAutoCompleteTextView view, List<CustomFieldValueOption> options,
            long selectedUid) {
        view.setOptions(options, selectedUid);
    }

    public static long getSelectedOptionUid(CustomFieldAutoCompleteTextView view) {
        return view.getSelectedUid();
    }

    public static void setOptionChangedListener(CustomFieldAutoCompleteTextView view,
            InverseBindingListener listener) {
        view.setOnSelectionChangedListener(listener == null ? null : listener::onChange);
    }
}
