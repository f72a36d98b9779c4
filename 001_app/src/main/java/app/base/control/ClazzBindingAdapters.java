package app.base.control;

import android.widget.TextView;

import app.model.ProgressState;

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

    /** The string resource resId; 0 shows nothing. */
    public static void setTextResource(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        } else {
            view.setText("");
        }
    }
}
