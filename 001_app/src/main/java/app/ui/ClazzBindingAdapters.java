package app.ui;

import android.widget.TextView;

import com.mineza.lib.db.entities.Language;

/** Binding adapters for language texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** Shows the language's two-letter ISO 639-1 code, or its ISO 639-2 code where it has none. */
    public static void setLanguageCode(TextView view, Language language) {
        String code = null;
        if (language != null) {
            code = language.getIso_639_1_standard();
            if (code == null || code.isEmpty()) {
                code = language.getIso_639_2_standard();
            }
        }
        view.setText(code);
    }
}
