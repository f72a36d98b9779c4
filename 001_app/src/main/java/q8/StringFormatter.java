package q8;

import android.content.Context;

/** Texts for hints. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A hint as the form shows it (see app.util.StringFormatter.format). */
    public static CharSequence format(Context context, String text) {
        return app.util.StringFormatter.format(context, text);
    }
}
