package app.base.control;

import android.view.View;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment;

/** Binding adapters for a learner's attempts row. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** A click on the row goes to onClick and a long press to onSwipe. */
    public static void setItemClickListeners(View view,
            ContentEntryDetailAttemptsListFragment.AttemptsCallback callback,
            View.OnClickListener onClick, ItemSwipeListener onSwipe) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onSwipe == null ? null : v -> {
            onSwipe.onSwipe(v);
            return true;
        });
    }

    /** Describes the score to accessibility services, "score/max"; nothing without a score. */
    public static void setScoreProgress(View view, ContentEntryStatementScoreProgress scoreProgress) {
        view.setContentDescription(scoreProgress == null || scoreProgress.getResultMax() == 0 ? null
                : scoreProgress.getResultScore() + "/" + scoreProgress.getResultMax());
    }
}
