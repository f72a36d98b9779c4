package app.base.control;

import com.google.android.material.textfield.TextInputLayout;

/** The error text of a form field: shown while there is one, else none. */
public final class TextInputLayoutBindingAdapters {
    private TextInputLayoutBindingAdapters() {
    }

    public static void setErrorText(TextInputLayout view, String error) {
        view.setError(error);
        view.setErrorEnabled(error != null);
    }
}
