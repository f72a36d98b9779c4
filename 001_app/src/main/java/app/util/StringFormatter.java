package app.util;

import android.content.Context;
import android.view.View;

/** Text helpers of the bindings. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** VISIBLE for a text with something to show, else GONE. */
    public static int visibilityOf(String text) {
        return text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE;
    }

    /** A hint as the form shows it: the text with its first letter in upper case. */
    public static String format(Context context, String text) {
        return TextFormatting.capitalize(text);
    }

    /** VISIBLE for a text with something to show, else GONE. */
    public static int visibleIfNotBlank(String text) {
        return visibilityOf(text);
    }
}
