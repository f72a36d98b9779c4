package app.adapters;

import android.view.View;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.port.android.view.ContentEntryItemListener;

/** Binding adapters for whole rows: click and swipe, score visibility, state. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The row's click goes to onClick and its swipe (long press) to onSwipe. */
    public static void setItemListeners(View view, ContentEntryItemListener listener,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        app.base.control.LayoutBindings.setClickListener(view, listener, onClick, onSwipe);
    }

    /** Shown only when there is a score to show (a maximum above 0). */
    public static void setScoreVisibility(View view, ContentEntryStatementScoreProgress progress) {
        view.setVisibility(progress != null && progress.getResultMax() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Marks the row activated while its progress runs (above 0, below 100). */
    public static void setViewState(View view, int progress) {
        view.setActivated(progress > 0 && progress < 100);
    }
}
