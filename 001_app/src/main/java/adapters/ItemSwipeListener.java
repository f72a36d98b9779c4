package adapters;

import android.view.View;

/**
 * What a list row does when it is pressed and held, or swiped (it toggles the row's selection, the row's second
 * action beside its click). An implementation answers one of the two; each reaches the other.
 */
public interface ItemSwipeListener extends View.OnLongClickListener, app.base.control.ItemSwipeListener {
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
