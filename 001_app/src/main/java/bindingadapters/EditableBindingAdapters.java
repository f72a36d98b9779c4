package bindingadapters;

import android.widget.EditText;

/** Binding adapters for editable fields. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    /** Lets the user type into the field or not; a read-only field still shows its text. */
    public static void setEditable(EditText view, boolean editable) {
        view.setFocusable(editable);
        view.setFocusableInTouchMode(editable);
        view.setCursorVisible(editable);
        view.setLongClickable(editable);
    }
}
