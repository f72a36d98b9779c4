/*
 * Both adapters pass their flag to EditTextBindingAdapters.setKeyboardDisabled. True turns off
 * typing, focus and the cursor, and false sets plain text input.
 */
package app.base.control;

import android.widget.EditText;

/** Fields that take clicks but no typing. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    public static void setClickOnly(EditText view, boolean clickOnly) {
        EditTextBindingAdapters.setKeyboardDisabled(view, clickOnly);
    }

    public static void setEditable(EditText view, boolean clickOnly) {
        EditTextBindingAdapters.setKeyboardDisabled(view, clickOnly);
    }
}
