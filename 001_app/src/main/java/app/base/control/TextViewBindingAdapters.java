/*
 * Static helpers for binding a TextView's text both ways, each passing straight to the data
 * binding library's TextViewBindingAdapter. setText writes the text, and getText reads it back as
 * a String.
 */
package app.base.control;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** A field's text bound two-way. */
public final class TextViewBindingAdapters {
    private TextViewBindingAdapters() {
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener listener) {
        // The library's watcher calls listener on text changes, so the binding then reads getText
        // again.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, listener);
    }
}
