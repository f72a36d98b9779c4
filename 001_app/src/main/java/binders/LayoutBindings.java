package binders;

import android.view.View;

/** Binding adapters for row layout. */
public final class LayoutBindings {
    private LayoutBindings() {
    }


    /** Indents a row by level steps. */
    public static void setIndentLevel(View view, int level) {
        bindingadapters.LayoutBindings.setIndentLevel(view, level);
    }
}
