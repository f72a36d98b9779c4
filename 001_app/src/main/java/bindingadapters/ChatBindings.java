package bindingadapters;

import android.app.DatePickerDialog;
import android.text.format.DateUtils;
import android.widget.EditText;
import androidx.databinding.InverseBindingListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** Binding adapters for chat messages. */
public final class ChatBindings {
    private ChatBindings() {
    }

    /** The date and time of a message, in the short form of the default locale; none for 0. */
    public static void setTimestampText(TextView view, long timestamp) {
        view.setText(timestamp == 0L ? null
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(timestamp)));
    }


    private static final Map<EditText, Long> TIMES = new WeakHashMap<>();
    private static final Map<EditText, String> FORMATS = new WeakHashMap<>();

    /**
     * Shows time (ms) as a date in format (the medium date format when format is empty); 0 shows
     * nothing. A click on the field picks another date.
     */
    public static void setTime(EditText view, long time, String format, int timeZoneOffset) {
        TIMES.put(view, time);
        FORMATS.put(view, format);
        if (time == 0L) {
            view.setText("");
        } else {
            view.setText(dateFormat(format).format(new Date(time)));
        }
    }

    /** The date format format names, or the medium date format when it names none. */
    private static DateFormat dateFormat(String format) {
        if (format != null && !format.isEmpty()) {
            try {
                return new SimpleDateFormat(format);
            } catch (IllegalArgumentException notAFormat) {
                // fall through to the default format
            }
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM);
    }

    public static long getTime(EditText view) {
        Long time = TIMES.get(view);
        return time != null ? time : 0L;
    }

    /** A click opens a date picker; the picked day (its time of day kept) goes to listener. */
    public static void setTimeListener(EditText view, InverseBindingListener listener) {
        view.setFocusable(false);
        view.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            long time = getTime(view);
            if (time != 0L) {
                calendar.setTimeInMillis(time);
            }
            new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
                calendar.set(year, month, day);
                setTime(view, calendar.getTimeInMillis(), FORMATS.get(view), 0);
                if (listener != null) {
                    listener.onChange();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /** How long ago time (ms) was, e.g. "5 minutes ago". */
    public static void setRelativeTime(TextView view, long time) {
        view.setText(DateUtils.getRelativeTimeSpanString(time));
    }
}
