package app.util;

import android.view.View;

/** Visibility of texts. */
public final class StringUtil {
    private StringUtil() {
    }

    /** VISIBLE when text has a non-blank character, else GONE. */
    public static int visibilityOf(String text) {
        return text != null && !text.trim().isEmpty() ? View.VISIBLE : View.GONE;
    }
}
