package app.binding;

import android.view.View;
import com.mineza.port.android.view.HolidayCalendarListFragment;

/** Binding adapters for whole rows. */
public final class LayoutBindings {
    private LayoutBindings() {
    }


    /** The row's click goes to onClick and its swipe (long press) to onSwipe. */
    public static void setItemListeners(View view, HolidayCalendarListFragment.HolidayCalendarListener listener, View.OnClickListener onClick,
            ItemSwipeListener onSwipe) {
        app.base.control.LayoutBindings.setClickListener(view, listener, onClick, onSwipe);
    }
}
