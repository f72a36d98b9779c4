package util;

import android.content.Context;
import android.view.View;

/** Texts for hints. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A hint as the form shows it (see app.util.StringFormatter.format). */
    public static CharSequence format(Context context, String text) {
        return app.util.StringFormatter.format(context, text);
    }

    /** GONE for a null or empty text, else VISIBLE. */
    public static int visibilityFor(String text) {
        return text == null || text.isEmpty() ? View.GONE : View.VISIBLE;
    }
}
