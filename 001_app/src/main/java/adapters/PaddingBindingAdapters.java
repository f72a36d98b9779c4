package adapters;

import android.view.View;

/** Binding adapters for padding. */
public final class PaddingBindingAdapters {
    private PaddingBindingAdapters() {
    }

    /** Sets the same padding, in pixels, on all four sides. */
    public static void setPadding(View view, float padding) {
        int px = Math.round(padding);
        view.setPadding(px, px, px, px);
    }
}
