package app.binding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapter for a text input layout whose field is an auto-complete drop-down. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    /** Shows text in the layout's auto-complete field without filtering its drop-down. */
    public static void setAutoCompleteText(TextInputLayout layout, String text) {
        EditText field = layout.getEditText();
        if (field instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) field).setText(text, false);
        }
    }
}
