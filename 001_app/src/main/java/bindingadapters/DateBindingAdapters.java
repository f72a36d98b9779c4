package bindingadapters;

import android.app.DatePickerDialog;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import com.qualetec.mineza.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/** Two-way binding of a date field that the user sets through a date picker. */
public final class DateBindingAdapters {
    private DateBindingAdapters() {
    }

    /** The date the field holds, in milliseconds; 0 for none. */
    public static long getDate(EditText view) {
        Object date = view.getTag(R.id.date_value);
        return date instanceof Long ? (Long) date : 0L;
    }

    /**
     * Shows date in the DateFormat style (SHORT, MEDIUM, LONG or FULL) in timeZone (the default
     * one for null); nothing for 0.
     */
    public static void setDate(EditText view, long date, String timeZone, int format) {
        view.setTag(R.id.date_value, date);
        view.setTag(R.id.date_format, new Object[] {timeZone, format});
        if (date == 0L) {
            view.setText(null);
            return;
        }
        DateFormat dateFormat = DateFormat.getDateInstance(format);
        dateFormat.setTimeZone(timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone));
        view.setText(dateFormat.format(date));
    }

    /** Told when the user picks another date. */
    public static void setDateListener(EditText view, InverseBindingListener listener) {
        view.setTag(R.id.date_listener, listener);
    }

    /** Whether a click on the field opens a date picker. */
    public static void setDatePickerEnabled(EditText view, boolean enabled) {
        view.setOnClickListener(!enabled ? null : v -> {
            Object[] format = (Object[]) view.getTag(R.id.date_format);
            String timeZone = format == null ? null : (String) format[0];
            Calendar calendar = Calendar.getInstance(
                    timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone));
            long date = getDate(view);
            if (date != 0L) {
                calendar.setTimeInMillis(date);
            }
            new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
                calendar.clear();
                calendar.set(year, month, day);
                setDate(view, calendar.getTimeInMillis(), timeZone,
                        format == null ? DateFormat.MEDIUM : (Integer) format[1]);
                Object listener = view.getTag(R.id.date_listener);
                if (listener instanceof InverseBindingListener) {
                    ((InverseBindingListener) listener).onChange();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }
}
