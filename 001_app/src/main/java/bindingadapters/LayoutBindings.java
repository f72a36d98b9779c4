package bindingadapters;

import android.view.View;

/** Binding adapters for row layout. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** Indents a row by level steps at its start. */
    public static void setIndentLevel(View view, int level) {
        app.base.control.LayoutBindings.setIndentLevel(view, level);
    }
}
