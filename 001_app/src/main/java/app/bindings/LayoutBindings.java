/*
 * Binding helper for a score row that leaves its handling entirely to
 * app.adapters.ViewBindings.setScoreVisibility, passing on the view and the progress.
 */
package app.bindings;

import android.view.View;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

/** Binding adapters for score rows. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    public static void setScoreVisibility(View view, ContentEntryStatementScoreProgress progress) {
        app.adapters.ViewBindings.setScoreVisibility(view, progress);
    }
}
