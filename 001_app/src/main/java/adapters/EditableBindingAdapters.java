package adapters;

import android.text.format.DateFormat;
import android.widget.TextView;
import com.mineza.lib.db.entities.Report;
import com.mineza.lib.db.entities.Schedule;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Binding adapters for date ranges. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    /** The days from start to end (ms), e.g. "Jan 2, 2024 - Jan 5, 2024"; one day when they are equal. */
    public static void setTimeRange(TextView view, long start, long end) {
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
        String text = format.format(new Date(start));
        if (end != start) {
            text += " - " + format.format(new Date(end));
        }
        view.setText(text);
    }

    /** Whether the user can edit the field. */
    public static void setEditable(TextView view, boolean editable) {
        view.setEnabled(editable);
        view.setFocusable(editable);
        view.setFocusableInTouchMode(editable);
    }

    public static void setReportTitle(TextView view, Report report) {
        view.setText(report != null ? report.getReportTitle() : null);
    }

    public static void setReportDescription(TextView view, Report report) {
        view.setText(report != null ? report.getReportDescription() : null);
    }

    /**
     * A schedule as "Monday 09:00 - 10:30": its day (Calendar.SUNDAY..SATURDAY) and its start and end
     * times (ms from midnight, in the device's time format).
     */
    public static void setScheduleText(TextView view, Schedule schedule) {
        if (schedule == null) {
            view.setText(null);
            return;
        }
        String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
        int day = schedule.getScheduleDay();
        String dayName = day >= Calendar.SUNDAY && day <= Calendar.SATURDAY ? weekdays[day] : "";
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(view.getContext());
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        view.setText(dayName + " " + timeFormat.format(new Date(schedule.getSceduleStartTime()))
                + " - " + timeFormat.format(new Date(schedule.getScheduleEndTime())));
    }

    /** A time zone's offset from UTC now, as "UTC+05:30". */
    public static void setTimeZoneOffset(TextView view, TimeZone timeZone) {
        if (timeZone == null) {
            view.setText(null);
            return;
        }
        int minutes = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        view.setText(String.format(java.util.Locale.ROOT, "UTC%s%02d:%02d", minutes < 0 ? "-" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60));
    }
}
