package binders;

import android.view.View;

/** Binding adapters that wire a list row's listeners. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /**
     * A click on the row goes to onClick and a long press to onSwipe; the row's listener itself is
     * reached through those two.
     */
    public static void setItemListeners(View view, Object listener, View.OnClickListener onClick,
            ItemSwipeListener onSwipe) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onSwipe == null ? null : v -> {
            onSwipe.onToggle(v);
            return true;
        });
    }



    /** Indents a row by level steps. */
    public static void setIndentLevel(View view, int level) {
        bindingadapters.LayoutBindings.setIndentLevel(view, level);
    }
}
