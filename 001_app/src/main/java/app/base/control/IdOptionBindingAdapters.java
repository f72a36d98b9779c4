/*
 * Options and selection are written straight into the view, getSelectedId reads the id back, and
 * the view's selection callback triggers the inverse listener.
 */
package app.base.control;

import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

import app.util.ContentEntryItem;

/** A dropdown of id options bound two-way to the selected id. */
public final class IdOptionBindingAdapters {
    private IdOptionBindingAdapters() {
    }

    public static int getSelectedId(IdOptionAutoCompleteTextView view) {
        return view.getSelectedId();
    }

    public static void setOptions(IdOptionAutoCompleteTextView view, List<ContentEntryItem> options, int selectedId) {
        view.setOptions(options, selectedId);
    }

    public static void setSelectedIdListener(IdOptionAutoCompleteTextView view, InverseBindingListener listener) {
        // A null listener clears the view's callback. Setting one replaces any other, such as the
        // picker-forwarding callback from DayBindingAdapters.
        view.setOnSelectionChangedListener(listener == null ? null : (v, option) -> listener.onChange());
    }
}
