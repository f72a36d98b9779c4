package app.adapters;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapters for input layouts. */
public final class TextInputLayoutBindings {
    private TextInputLayoutBindings() {
    }

    /** Shows error under the field; null clears it. */
    public static void setErrorText(TextInputLayout view, String error) {
        view.setError(error);
    }
}
