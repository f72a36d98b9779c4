package app.base.control;

import android.view.View;

/** Told when a list row is swiped (or long-pressed) aside. */
public interface ItemSwipeListener {
    void onSwipe(View view);
}
