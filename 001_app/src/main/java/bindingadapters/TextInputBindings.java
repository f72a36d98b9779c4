package bindingadapters;

import android.app.TimePickerDialog;
import android.widget.EditText;
import androidx.databinding.InverseBindingListener;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/** Binding adapters for times of day in text fields. */
public final class TextInputBindings {
    private TextInputBindings() {
    }

    private static final long MINUTE = 60_000L;
    private static final Map<EditText, Long> TIMES = new WeakHashMap<>();

    /** Shows time (ms since midnight) as hours and minutes, e.g. 13:05. */
    public static void setTime(EditText view, long time) {
        TIMES.put(view, time);
        long minutes = time / MINUTE;
        view.setText(String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60));
    }

    public static long getTime(EditText view) {
        Long time = TIMES.get(view);
        return time != null ? time : 0L;
    }

    /** A click opens a time picker; the picked time goes to listener. */
    public static void setTimeListener(EditText view, InverseBindingListener listener) {
        view.setFocusable(false);
        view.setOnClickListener(v -> {
            long minutes = getTime(view) / MINUTE;
            new TimePickerDialog(view.getContext(), (picker, hour, minute) -> {
                setTime(view, (hour * 60L + minute) * MINUTE);
                if (listener != null) {
                    listener.onChange();
                }
            }, (int) (minutes / 60), (int) (minutes % 60), true).show();
        });
    }
}
