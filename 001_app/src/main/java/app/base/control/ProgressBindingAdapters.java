package app.base.control;

import android.view.View;
import android.widget.ProgressBar;

import app.model.ProgressState;
import app.score.ScoreCalculator;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

/** Binding adapters for progress bars. */
public final class ProgressBindingAdapters {
    private ProgressBindingAdapters() {
    }

    /** Shown only while the job runs: the percent done, or indeterminate while that is unknown. */
    public static void setProgressState(ProgressBar view, ProgressState state) {
        boolean running = state != null && state.getStatus() == ProgressState.STATUS_RUNNING;
        view.setVisibility(running ? View.VISIBLE : View.GONE);
        if (running) {
            view.setIndeterminate(state.getProgress() < 0);
            view.setMax(100);
            view.setProgress(Math.max(state.getProgress(), 0));
        }
    }

    /** The bar shows the score in percent of the maximum. */
    public static void setScoreProgress(ProgressBar view, ContentEntryStatementScoreProgress scoreProgress) {
        view.setMax(100);
        view.setProgress(ScoreCalculator.getScore(scoreProgress));
    }
}
