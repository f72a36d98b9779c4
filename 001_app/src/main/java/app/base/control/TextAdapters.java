/*
 * Static, non-instantiable helper that sets a TextView's text by passing it to the data binding
 * library's TextViewBindingAdapter.
 */
package app.base.control;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** A view's text. */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
