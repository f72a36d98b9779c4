package app.binding;

import android.widget.EditText;

/** Binding adapters for editable fields. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    /** Whether focusing the field shows the soft keyboard (off for a field that opens a picker). */
    public static void setShowSoftInputOnFocus(EditText view, boolean show) {
        view.setShowSoftInputOnFocus(show);
    }
}
