package binding;

import android.view.View;

/** What a list row does when it is pressed and held (it toggles the row's selection). */
public interface ItemSwipeListener extends View.OnLongClickListener {
}
