package app.base.control;

import com.google.android.material.textfield.TextInputLayout;

/** The error text of a form field. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    public static void setErrorText(TextInputLayout view, String error) {
        TextInputLayoutBindingAdapters.setErrorText(view, error);
    }
}
