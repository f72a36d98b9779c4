package adapters;

import java.util.Map;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.qualetec.mineza.R;

import java.util.Calendar;

/** Binding adapters for a person's sessions. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** A duration in milliseconds as (H:)MM:SS. */
    public static void setDuration(TextView view, long durationMillis) {
        view.setText(DateUtils.formatElapsedTime(durationMillis / 1000));
    }

    /** "Passed" or "Failed" for a session with that result, nothing for one without. */
    public static void setResultIndicator(TextView view, PersonWithSessionsDisplay session) {
        byte result = session == null ? PersonWithSessionsDisplay.RESULT_UNSET : session.getResultSuccess();
        if (result == PersonWithSessionsDisplay.RESULT_SUCCESS) {
            view.setText(R.string.result_passed);
        } else if (result == PersonWithSessionsDisplay.RESULT_FAILURE) {
            view.setText(R.string.result_failed);
        } else {
            view.setText(null);
        }
    }

    /** The date of a start time, its year shown only when it is not the current year; none for 0. */
    public static void setStartDateThisYear(TextView view, long startTime) {
        if (startTime == 0L) {
            view.setText(null);
            return;
        }
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        boolean thisYear = start.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        view.setText(DateUtils.formatDateTime(view.getContext(), startTime, DateUtils.FORMAT_SHOW_DATE
                | (thisYear ? DateUtils.FORMAT_NO_YEAR : DateUtils.FORMAT_SHOW_YEAR)));
    }



    public static void setFileSubmissionStatus(TextView view, int flag) {
        app.adapters.TextViewBindings.setTextFromFlag(view, flag);
    }

    public static void setStatusTextMap(TextView view, Map<Integer, Integer> textMap, Object fallback,
            Object arguments) {
        app.adapters.TextViewBindings.setTextFlagMap(view, textMap, fallback, arguments);
    }
}
