package app.base.control;

import android.view.View;

/** Toggles the selection of a list item (a long press, or a click while items are being picked). */
public interface ItemSwipeListener {
    void onToggle(View view);
}
