package app.binding;

import android.widget.EditText;
import androidx.databinding.InverseBindingListener;

/** Binding adapters for dates in text fields. */
public final class ChatBindings {
    private ChatBindings() {
    }


    /** Shows time (ms) as a date in format (the date format by default); 0 shows no date. */
    public static void setFixedTime(EditText view, long time, String format, int timeZoneOffset) {
        bindingadapters.ChatBindings.setTime(view, time, format, timeZoneOffset);
    }

    public static long getFixedTime(EditText view) {
        return bindingadapters.ChatBindings.getTime(view);
    }

    public static void setFixedTimeListener(EditText view, InverseBindingListener listener) {
        bindingadapters.ChatBindings.setTimeListener(view, listener);
    }
}
