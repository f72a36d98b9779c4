package adapters;

import android.view.View;

import com.mineza.port.android.view.PersonListFragment;
import com.mineza.port.android.view.SessionListFragment;

/** Binding adapters that wire a list row's listeners. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** A click on the row goes to onClick and a long press to onSwipe. */
    public static void setListItemListeners(View view, SessionListFragment.Listener listener,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        setSelectionListeners(view, null, onClick, onSwipe);
    }

    /** A click on the row goes to onClick and a long press to onSwipe. */
    public static void setSelectionListeners(View view, PersonListFragment.PersonListListener listener,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onSwipe == null ? null : v -> {
            onSwipe.onToggle(v);
            return true;
        });
    }
}
