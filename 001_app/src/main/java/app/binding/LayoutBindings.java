package app.binding;

import com.mineza.port.android.view.HolidayCalendarListFragment;
import android.view.View;

import com.mineza.port.android.view.PersonListView;
import com.qualetec.mineza.R;

/** Binding adapters that tag a row's views with its entity and wire the row's listeners. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** The entity the view shows, for the code that handles its events. */
    public static void setEntity(View view, Object entity) {
        view.setTag(R.id.bound_entity, entity);
    }

    /** A click on the row goes to onClick and a long press to onSwipe. */
    public static void setItemListeners(View view, PersonListView.PersonAvatarPresenter presenter,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onSwipe == null ? null : v -> {
            onSwipe.onToggle(v);
            return true;
        });
    }



    /** The row's click goes to onClick and its swipe (long press) to onSwipe. */
    public static void setItemListeners(View view, HolidayCalendarListFragment.HolidayCalendarListener listener, View.OnClickListener onClick,
            ItemSwipeListener onSwipe) {
        app.base.control.LayoutBindings.setClickListener(view, listener, onClick, onSwipe);
    }
}
