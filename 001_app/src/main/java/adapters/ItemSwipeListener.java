package adapters;

import android.view.View;

/**
 * Receives a list row's swipe (or long press), the row's second action beside its click, which toggles the row's
 * selection. An implementer answers one of the two forms; the other leads to it.
 */
public interface ItemSwipeListener extends app.base.control.ItemSwipeListener, View.OnLongClickListener {
    @Override
    default boolean onLongClick(View view) {
        onToggle(view);
        return true;
    }

    @Override
    default void onToggle(View view) {
        onLongClick(view);
    }
}
