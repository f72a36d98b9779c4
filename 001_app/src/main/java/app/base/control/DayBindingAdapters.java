/*
 * The options and selected id go through IdOptionBindingAdapters. On each selection change, the
 * picker listener stored in the view's tag gets the picked option first, and the inverse listener
 * is told afterwards.
 */
package app.base.control;

import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

import app.util.ContentEntryItem;

/** A dropdown of id options bound two-way to the selected id; the picked option goes to a picker listener. */
public final class DayBindingAdapters {
    private DayBindingAdapters() {
    }

    public static int getSelectedOption(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    public static void setOptions(IdOptionAutoCompleteTextView view, List<ContentEntryItem> options, int selectedId) {
        IdOptionBindingAdapters.setOptions(view, options, selectedId);
    }

    public static void setPickerListener(IdOptionAutoCompleteTextView view,
            ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> listener) {
        // The listener is kept in a tag and read again at each selection, so this adapter and the
        // selection adapter work in either order. A later call replaces the listener.
        view.setTag(com.qualetec.mineza.R.id.tag_listener, listener);
    }

    @SuppressWarnings("unchecked")
    public static void setSelectionChangedListener(IdOptionAutoCompleteTextView view, InverseBindingListener listener) {
        // This replaces any selection callback already on the view, such as the one from
        // IdOptionBindingAdapters.setSelectedIdListener, so only one of the two can be active.
        view.setOnSelectionChangedListener((v, option) -> {
            Object picker = v.getTag(com.qualetec.mineza.R.id.tag_listener);
            if (picker != null) {
                ((ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem>) picker).onPicked(option);
            }
            if (listener != null) {
                listener.onChange();
            }
        });
    }
}
