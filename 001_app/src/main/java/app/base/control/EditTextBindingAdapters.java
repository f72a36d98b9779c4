package app.base.control;

import android.text.InputType;
import android.widget.EditText;

/** A field that opens a picker on click instead of the keyboard. */
public final class EditTextBindingAdapters {
    private EditTextBindingAdapters() {
    }

    public static void setKeyboardDisabled(EditText view, boolean disabled) {
        view.setInputType(disabled ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT);
        view.setFocusable(!disabled);
        view.setCursorVisible(!disabled);
    }
}
