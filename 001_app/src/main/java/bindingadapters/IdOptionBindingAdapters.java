/*
 * Two-way binding of an id drop-down. setOptions turns the IdOption list into id-and-description
 * items and gives them to the view with the selected id. Each selection change fires the binding's
 * listener, which then reads the id back through getSelectedId.
 */
package bindingadapters;

import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentEntryItem;

import options.IdOption;

/** Two-way binding of the id chosen in an IdOption drop-down. */
public final class IdOptionBindingAdapters {
    private IdOptionBindingAdapters() {
    }

    public static int getSelectedId(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    public static void setOptions(IdOptionAutoCompleteTextView view, List<IdOption> options, int selectedId) {
        List<ContentEntryItem> items = new ArrayList<>();
        // A null options list still reaches the view as an empty item list, with selectedId passed
        // as given.
        if (options != null) {
            for (IdOption option : options) {
                items.add(new ContentEntryItem(option.getOptionId(), option.getDescription()));
            }
        }
        view.setOptions(items, selectedId);
    }

    public static void setSelectedIdListener(IdOptionAutoCompleteTextView view, InverseBindingListener listener) {
        // A null listener clears the view's selection listener.
        view.setOnSelectionChangedListener(listener == null ? null : (v, option) -> listener.onChange());
    }
}
