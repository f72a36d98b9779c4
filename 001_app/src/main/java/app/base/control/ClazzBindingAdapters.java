package app.base.control;

import android.widget.TextView;

import app.model.ProgressState;
import app.permissions.PermissionItem;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

import java.util.List;

import com.qualetec.mineza.R;

/** Binding adapters for texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /**
     * Shows label, else defaultLabel, in the colour colorRes; with neither, the text stays as it
     * is (for example a status text).
     */
    public static void setLabelText(TextView view, int colorRes, String defaultLabel, String label) {
        String text = label != null ? label : defaultLabel;
        if (text != null) {
            view.setText(text);
            view.setTextColor(view.getContext().getColor(colorRes));
        }
    }

    /**
     * The names of the permissions whose bits are set in permissions, in the order of the list,
     * joined by ", ".
     */
    public static void setPermissionsText(TextView view, long permissions, List<PermissionItem> items) {
        StringBuilder text = new StringBuilder();
        if (items != null) {
            for (PermissionItem item : items) {
                if ((permissions & item.getPermission()) == item.getPermission()) {
                    if (text.length() > 0) {
                        text.append(", ");
                    }
                    text.append(item.getLabel());
                }
            }
        }
        view.setText(text);
    }

    /** The name of a job's status; empty when there is none. */
    public static void setProgressStateText(TextView view, int status) {
        switch (status) {
            case ProgressState.STATUS_QUEUED:
                view.setText(R.string.status_queued);
                break;
            case ProgressState.STATUS_RUNNING:
                view.setText(R.string.status_running);
                break;
            case ProgressState.STATUS_COMPLETED:
                view.setText(R.string.status_completed);
                break;
            case ProgressState.STATUS_FAILED:
                view.setText(R.string.status_failed);
                break;
            default:
                view.setText("");
        }
    }

    /** A score as a whole percentage of its maximum, e.g. "75%"; empty without a score or maximum. */
    public static void setScoreText(TextView view, ContentEntryStatementScoreProgress score) {
        if (score == null || score.getResultMax() <= 0) {
            view.setText("");
        } else {
            view.setText(Math.round(score.getResultScore() * 100f / score.getResultMax()) + "%");
        }
    }
}
