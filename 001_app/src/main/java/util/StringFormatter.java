package util;

import android.content.Context;

/** Texts for hints. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The hint text as shown: the string with surrounding blanks trimmed. */
    public static CharSequence format(Context context, String text) {
        return text == null ? null : text.trim();
    }
}
