/*
 * Sets a text view's text from a binding expression, with one overload for String values and one
 * for any character sequence.
 */
package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

/** Binding adapters for text. */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    /**
     * Sets the String directly on the view, while the CharSequence overload goes through the
     * data-binding library's adapter.
     */
    public static void setText(TextView view, String text) {
        view.setText(text);
    }


    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
