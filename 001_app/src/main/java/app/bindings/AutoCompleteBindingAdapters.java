package app.bindings;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapter of a text input layout's field. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    /** Shows text in the layout's field; null leaves the field as it is. */
    public static void setAutoCompleteText(TextInputLayout layout, String text) {
        if (layout.getEditText() != null && text != null) {
            layout.getEditText().setText(text);
        }
    }


    public static void setLayoutText(TextInputLayout view, String text) {
        bindingadapters.AutoCompleteBindingAdapters.setAutoCompleteText(view, text);
    }
}
