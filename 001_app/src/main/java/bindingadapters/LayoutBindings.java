package bindingadapters;

import android.view.View;

/** Binding adapters for row layout. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    private static final int INDENT_DP = 24;

    /** Indents a row by level steps of 24dp at its start. */
    public static void setIndentLevel(View view, int level) {
        int indent = Math.round(level * INDENT_DP * view.getResources().getDisplayMetrics().density);
        view.setPaddingRelative(indent, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
