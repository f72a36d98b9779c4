/*
 * Shows a bound error text under an input layout's field; a null error clears the message.
 */
package p8;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapters for input layouts. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    public static void setErrorText(TextInputLayout view, String error) {
        view.setError(error);
    }
}
