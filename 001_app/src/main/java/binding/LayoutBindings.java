package binding;

import android.view.View;

import com.mineza.port.android.view.LeavingReasonListFragment;

/** Binding adapters that wire a list row's listeners. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** A click on the row goes to onClick and a press-and-hold to onSwipe. */
    public static void setSelectableListeners(View view, LeavingReasonListFragment.ItemListener listener,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onSwipe);
    }
}
