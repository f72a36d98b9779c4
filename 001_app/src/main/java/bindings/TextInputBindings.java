package bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Locale;

/** Binding adapters of a time-of-day field, two-way: "HH:mm" in the field, ms from midnight bound. */
public class TextInputBindings {
    /** The field's time as ms from midnight; 0 when it is not "H:mm". */
    public static long getTimeValue(TextView view) {
        String[] parts = view.getText().toString().trim().split(":");
        try {
            if (parts.length == 2) {
                return (Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])) * 60000L;
            }
        } catch (NumberFormatException e) {
            // not a time: 0 below
        }
        return 0L;
    }

    public static void setTimeValue(TextView view, long time) {
        long minutes = time / 60000L;
        String text = String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
        if (!text.equals(view.getText().toString())) {
            view.setText(text);
        }
    }

    /** Runs the two-way binding's listener after each change of the text. */
    public static void setTimeWatcher(TextView view, final InverseBindingListener listener) {
        if (listener == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
