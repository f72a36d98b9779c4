package app.base.control;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** A field bound two-way to a number. */
public final class TextInputBindings {
    private TextInputBindings() {
    }

    /** The field's number; 0 when it holds none. */
    public static long getLong(TextView view) {
        try {
            return Long.parseLong(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static void setLong(TextView view, long value) {
        if (getLong(view) != value || view.getText().length() == 0) {
            view.setText(String.valueOf(value));
        }
    }

    public static void setTextWatcher(TextView view, InverseBindingListener listener) {
        TextViewBindingAdapters.setTextWatcher(view, null, null, null, listener);
    }
}
