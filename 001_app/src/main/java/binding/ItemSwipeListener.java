package binding;

import android.view.View;

/** Told when a list row is swiped (or long-pressed) aside. */
public interface ItemSwipeListener {
    void onToggle(View view);
}
