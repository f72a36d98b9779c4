package adapters;

import android.view.View;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.port.android.view.PersonGroupAssignmentListView;

/** Binding adapters for whole rows. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** The row's click goes to onClick and its swipe (long press) to onSwipe. */
    public static void setItemListeners(View view, PersonGroupAssignmentListView.PersonGroupListener listener, View.OnClickListener onClick,
            ItemSwipeListener onSwipe) {
        app.base.control.LayoutBindings.setClickListener(view, listener, onClick, onSwipe);
    }

    /** Shows the view only while there is a score to show. */
    public static void setScoreProgress(View view, ContentEntryStatementScoreProgress score) {
        view.setVisibility(score != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets what a row does on a click and on a press-and-hold. The listener that the screen gave the
     * row is reached through the two callbacks, which read it at click time.
     */
    public static void setSelectionListeners(View view, Object listener, View.OnClickListener onClick,
            ItemSwipeListener onToggle) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onToggle);
    }
}
