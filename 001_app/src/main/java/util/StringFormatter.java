package util;

import android.view.View;

/** Visibility of a view that shows a text. */
public class StringFormatter {
    /** GONE for a null or empty text, else VISIBLE. */
    public static int visibilityFor(String text) {
        return text == null || text.isEmpty() ? View.GONE : View.VISIBLE;
    }
}
