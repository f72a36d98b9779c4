package util;

import android.content.Context;
import android.view.View;

/** Visibility of a view that shows a text. */
public class StringFormatter {
    /** GONE for a null or empty text, else VISIBLE. */
    public static int visibilityFor(String text) {
        return text == null || text.isEmpty() ? View.GONE : View.VISIBLE;
    }


    /** A hint as the form shows it (see app.util.StringFormatter.format). */
    public static CharSequence format(Context context, String text) {
        return app.util.StringFormatter.format(context, text);
    }
}
