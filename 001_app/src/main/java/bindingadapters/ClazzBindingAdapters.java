package bindingadapters;

import android.view.View;

/** Binding adapters for course lists. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** visibility is View.VISIBLE, INVISIBLE or GONE. */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
