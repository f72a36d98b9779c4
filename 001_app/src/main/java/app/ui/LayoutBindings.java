package app.ui;

import android.view.View;

import com.mineza.port.android.view.LanguageListFragment;

/** Binding adapters that wire a list row's listeners. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** A click on the row goes to onClick and a long press to onSwipe. */
    public static void setLayoutListeners(View view, LanguageListFragment.ItemActionListener listener,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onSwipe == null ? null : v -> {
            onSwipe.onToggle(v);
            return true;
        });
    }
}
