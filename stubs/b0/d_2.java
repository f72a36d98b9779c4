// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the short name d_2 that
// some bindings call: a is getTextString, c is setText, d is setTextWatcher (g_2 listener).
package b0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.g_2;

public class d_2 {
    public static String a(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void c(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void d(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            g_2 textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after,
                textAttrChanged == null ? null : textAttrChanged::a);
    }
}
