package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapters for input layouts. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    /** The string resource hintRes as the hint; 0 clears it. */
    public static void setHintResource(TextInputLayout view, int hintRes) {
        view.setHint(hintRes != 0 ? view.getContext().getString(hintRes) : null);
    }
}
