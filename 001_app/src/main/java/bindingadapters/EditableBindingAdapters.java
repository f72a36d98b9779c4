package bindingadapters;

import android.widget.EditText;

/** Binding adapter for whether a field takes typing. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    public static void setEditable(EditText view, boolean editable) {
        view.setFocusable(editable);
        view.setFocusableInTouchMode(editable);
    }

}
