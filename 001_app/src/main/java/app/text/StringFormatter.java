package app.text;

import android.view.View;

/** Visibility rules for texts. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** VISIBLE for a text with something in it, GONE for null or empty. */
    public static int visibilityFor(String text) {
        return text == null || text.isEmpty() ? View.GONE : View.VISIBLE;
    }
}
