package app.ui;

import android.view.View;

/** Visibility from values. */
public final class VisibilityUtil {
    private VisibilityUtil() {
    }

    /** VISIBLE for a text with something to show, else GONE. */
    public static int visibilityForText(String text) {
        return text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE;
    }
}
