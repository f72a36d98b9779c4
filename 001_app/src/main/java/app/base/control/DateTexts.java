package app.base.control;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Date and time texts of the bindings; 0 and Long.MAX_VALUE stand for no date. */
final class DateTexts {
    private DateTexts() {
    }

    static boolean isSet(long time) {
        return time != 0L && time != Long.MAX_VALUE;
    }

    /** The date of time in zone (the default zone when null); "" for no date. */
    static String date(long time, TimeZone zone) {
        if (!isSet(time)) {
            return "";
        }
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(zone != null ? zone : TimeZone.getDefault());
        return format.format(new Date(time));
    }

    /** The date and time of time in zone (the default zone when null); "" for no date. */
    static String dateTime(long time, TimeZone zone) {
        if (!isSet(time)) {
            return "";
        }
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        format.setTimeZone(zone != null ? zone : TimeZone.getDefault());
        return format.format(new Date(time));
    }

    static TimeZone zone(String id) {
        return id == null || id.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(id);
    }
}
