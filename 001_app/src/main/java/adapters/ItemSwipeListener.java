package adapters;

import android.view.View;

/**
 * Receives a list row's swipe (or long press), the row's second action beside its click; a press-and-hold
 * toggles the row's selection. An implementer answers one of the two, the other hands on to it.
 */
public interface ItemSwipeListener extends app.base.control.ItemSwipeListener, View.OnLongClickListener {
    @Override
    default void onToggle(View view) {
        onLongClick(view);
    }

    @Override
    default boolean onLongClick(View view) {
        onToggle(view);
        return true;
    }
}
