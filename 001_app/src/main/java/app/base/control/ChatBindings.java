package app.base.control;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount;

import com.qualetec.mineza.R;

/** Dates, deadlines and chat rows. */
public final class ChatBindings {
    private ChatBindings() {
    }

    /** The date value of a click-only date field (0 when none was set). */
    public static long getDate(TextInputEditText view) {
        Object value = view.getTag(R.id.tag_date);
        return value instanceof Long ? (Long) value : 0L;
    }

    /** Shows date in the time zone timeZone (an id; the default zone when null) and keeps it. */
    public static void setDate(TextInputEditText view, long date, String timeZone, int limit) {
        view.setTag(R.id.tag_date, date);
        String text = DateTexts.date(date, DateTexts.zone(timeZone));
        if (!text.contentEquals(view.getText() == null ? "" : view.getText())) {
            view.setText(text);
        }
    }

    /** Tells listener when the field's text changes (a date picked). */
    public static void setDateChangedListener(TextInputEditText view, InverseBindingListener listener) {
        TextViewBindingAdapters.setTextWatcher(view, null, null, null, listener);
    }

    /** "label date" of a deadline, or only the date without a label; GONE without a deadline. */
    public static void setDeadlineText(TextView view, long deadline, String label, int position) {
        String date = DateTexts.dateTime(deadline, null);
        view.setText(label == null ? date : label + " " + date);
        view.setVisibility(DateTexts.isSet(deadline) ? View.VISIBLE : View.GONE);
    }

    public static long getSelectedValue(TextInputEditText view) {
        return getDate(view);
    }

    public static void setSelectedValue(TextInputEditText view, long date, String timeZone, int limit) {
        setDate(view, date, timeZone, limit);
    }

    public static void setSelectedValueListener(TextInputEditText view, InverseBindingListener listener) {
        setDateChangedListener(view, listener);
    }

    /** "date · comment · N points" of a submission, with the parts that are set. */
    public static void setSubmissionSummary(TextView view, long timestamp, String comment, int maxPoints) {
        StringBuilder text = new StringBuilder(DateTexts.dateTime(timestamp, null));
        if (comment != null && !comment.isEmpty()) {
            text.append(text.length() > 0 ? " \u00b7 " : "").append(comment);
        }
        if (maxPoints > 0) {
            text.append(text.length() > 0 ? " \u00b7 " : "")
                    .append(view.getResources().getQuantityString(R.plurals.points_count, maxPoints, maxPoints));
        }
        view.setText(text);
    }

    /** A date's view: a text view shows the date and time; any view is GONE without a date. */
    public static void setTimestamp(View view, long timestamp) {
        if (view instanceof TextView) {
            ((TextView) view).setText(DateTexts.dateTime(timestamp, null));
        }
        setVisibilityForDate(view, timestamp);
    }

    /** A chat row's text in bold while the chat has unread messages. */
    public static void setUnreadStatus(TextView view, ChatWithLatestMessageAndCount chat) {
        boolean unread = chat != null && chat.getUnreadMessageCount() > 0;
        view.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setVisibilityForDate(View view, long date) {
        view.setVisibility(DateTexts.isSet(date) ? View.VISIBLE : View.GONE);
    }
}
