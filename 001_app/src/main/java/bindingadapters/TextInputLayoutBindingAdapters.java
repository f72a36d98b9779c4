package bindingadapters;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapter for the error of a text field. */
public final class TextInputLayoutBindingAdapters {
    private TextInputLayoutBindingAdapters() {
    }

    /** Shows the error under the field; null clears it. */
    public static void setErrorText(TextInputLayout layout, String error) {
        layout.setError(error);
    }
}
