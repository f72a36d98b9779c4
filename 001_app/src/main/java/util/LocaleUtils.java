package util;

import android.view.View;

import java.util.Locale;

/** Locales. */
public class LocaleUtils {
    /** The locale the view's resources are shown in. */
    public static Locale getLocale(View view) {
        return view.getResources().getConfiguration().getLocales().get(0);
    }
}
