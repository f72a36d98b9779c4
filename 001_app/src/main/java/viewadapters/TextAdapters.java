package viewadapters;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding adapters for the text of text views. */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
