/*
 * Each adapter passes its call straight to ChatBindings, so the value written by setDate, the
 * change listener and the value read back by getDateLong are all handled in that one class.
 */
package app.base.control;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;

/** A click-only date field bound two-way to a time in milliseconds. */
public final class DateBindingAdapters {
    private DateBindingAdapters() {
    }

    public static long getDateLong(TextInputEditText view) {
        return ChatBindings.getDate(view);
    }

    /**
     * The timeZone and limit arguments are passed on unchanged.
     */
    public static void setDate(TextInputEditText view, long date, String timeZone, int limit) {
        ChatBindings.setDate(view, date, timeZone, limit);
    }

    public static void setDateListener(TextInputEditText view, InverseBindingListener listener) {
        ChatBindings.setDateChangedListener(view, listener);
    }
}
