package adapters;

import android.view.View;

/** Binding adapters for list rows. */
public class LayoutBindings {
    /**
     * Sets what a row does on a click and on a press-and-hold. The listener that the screen gave the
     * row is reached through the two callbacks, which read it at click time.
     */
    public static void setSelectionListeners(View view, Object listener, View.OnClickListener onClick,
            ItemSwipeListener onToggle) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onToggle);
    }
}
