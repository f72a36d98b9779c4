package app.bindings;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapters for input layouts. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    public static void setAutoCompleteText(TextInputLayout view, String text) {
        bindingadapters.AutoCompleteBindingAdapters.setAutoCompleteText(view, text);
    }

    public static void setLayoutText(TextInputLayout view, String text) {
        bindingadapters.AutoCompleteBindingAdapters.setAutoCompleteText(view, text);
    }
}
