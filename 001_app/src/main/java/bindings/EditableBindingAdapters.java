package bindings;

import android.widget.EditText;

/** Binding adapters for editable fields. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }


    /** Lets the user type into the field or not; a read-only field still shows its text. */
    public static void setEditable(EditText view, boolean editable) {
        bindingadapters.EditableBindingAdapters.setEditable(view, editable);
    }
}
