package bindingadapters;

import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

import options.IdOption;

/** Two-way binding of the id chosen in an IdOption drop-down. */
public final class IdOptionBindingAdapters {
    private IdOptionBindingAdapters() {
    }

    public static int getSelectedId(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    public static void setOptions(IdOptionAutoCompleteTextView view, List<IdOption> options, int selectedId) {
        view.setOptions(options, selectedId);
    }

    public static void setSelectedIdListener(IdOptionAutoCompleteTextView view, InverseBindingListener listener) {
        view.setSelectedIdListener(listener);
    }
}
