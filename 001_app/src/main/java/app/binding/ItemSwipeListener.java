package app.binding;

import android.view.View;

/** Receives a list row's swipe (or long press), the row's second action beside its click. */
public interface ItemSwipeListener {
    void onItemSwiped(View view);
}
