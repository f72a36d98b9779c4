package app.base.control;

import android.widget.TextView;

import com.qualetec.mineza.R;

/** Date texts: a course's date range, a submission's time. */
public final class TextBindings {
    private TextBindings() {
    }

    /** "start – end"; an unset end reads as ongoing. */
    public static void setDateRangeText(TextView view, long start, long end) {
        String from = DateTexts.date(start, null);
        String to = DateTexts.isSet(end) ? DateTexts.date(end, null) : view.getContext().getString(R.string.ongoing);
        view.setText(from.isEmpty() && !DateTexts.isSet(end) ? "" : from + " \u2013 " + to);
    }

    /** "label date" of a submission's time; only the date without a label. */
    public static void setTimestampText(TextView view, long timestamp, String label, int index) {
        String date = DateTexts.dateTime(timestamp, null);
        view.setText(label == null ? date : label + " " + date);
    }
}
