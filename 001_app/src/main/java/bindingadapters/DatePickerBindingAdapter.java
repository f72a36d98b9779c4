package bindingadapters;

import android.widget.DatePicker;
import androidx.databinding.InverseBindingListener;
import java.util.Calendar;

/** Binding adapters for a date picker. */
public final class DatePickerBindingAdapter {
    private DatePickerBindingAdapter() {
    }

    /** Shows the day of date (ms); 0 keeps the picker's day. */
    public static void setDate(DatePicker view, long date) {
        if (date == 0L) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        view.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The picked day, at midnight. */
    public static long getDate(DatePicker view) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(view.getYear(), view.getMonth(), view.getDayOfMonth());
        return calendar.getTimeInMillis();
    }

    public static void setListener(DatePicker view, InverseBindingListener listener) {
        view.setOnDateChangedListener(listener == null ? null : (picker, y, m, d) -> listener.onChange());
    }
}
