package adapters;

import android.widget.TextView;

/** Binding adapters for text. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows text, or nothing for null. */
    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
