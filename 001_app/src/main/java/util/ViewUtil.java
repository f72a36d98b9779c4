package util;

import android.view.View;

/** Visibility of texts. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** VISIBLE when text has a non-blank character, else GONE. */
    public static int visibilityForText(String text) {
        return text != null && !text.trim().isEmpty() ? View.VISIBLE : View.GONE;
    }
}
