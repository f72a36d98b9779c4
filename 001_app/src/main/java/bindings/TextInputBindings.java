package bindings;

import android.widget.EditText;
import androidx.databinding.InverseBindingListener;

/** Binding adapters for times of day in text fields. */
public final class TextInputBindings {
    private TextInputBindings() {
    }


    /** Shows time of day (ms since midnight) as hours and minutes. */
    public static void setTimeValue(EditText view, long time) {
        bindingadapters.TextInputBindings.setTime(view, time);
    }

    public static long getTimeValue(EditText view) {
        return bindingadapters.TextInputBindings.getTime(view);
    }

    public static void setTimeWatcher(EditText view, InverseBindingListener listener) {
        bindingadapters.TextInputBindings.setTimeListener(view, listener);
    }
}
