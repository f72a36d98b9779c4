/*
 * Forwards every call to the data-binding library's TextViewBindingAdapter, so a layout can set a
 * field's text and read the user's edits back through the getter.
 */
package app.adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Two-way text binding of a text field, as TextViewBindingAdapter does it. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * Two-way binding calls this to read the edited text after the listener given to
     * setTextWatcher reports a change.
     */
    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextString(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * The InverseBindingListener is what tells two-way binding that the text changed; the other
     * three callbacks may be null.
     */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }


    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
