package app.base.control;

import android.text.format.DateUtils;
import android.widget.TextView;

import app.model.ProgressState;

import com.qualetec.mineza.R;

/** Binding adapters for texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** The dates from start to end, "start – end", or the one date when both fall on the same day. */
    public static void setDateRange(TextView view, long start, long end) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        view.setText(start == 0L ? null : DateUtils.formatDateRange(view.getContext(), start, end, flags));
    }

    /** A duration in milliseconds as (H:)MM:SS. */
    public static void setDuration(TextView view, long durationMillis) {
        view.setText(DateUtils.formatElapsedTime(durationMillis / 1000));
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
}
