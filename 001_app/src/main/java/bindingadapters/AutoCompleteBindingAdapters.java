package bindingadapters;

import android.widget.EditText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;

/** Binding adapters for input layouts. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    /** The text of the layout's field. */
    public static void setAutoCompleteText(TextInputLayout view, String text) {
        EditText editText = view.getEditText();
        if (editText != null) {
            TextViewBindingAdapter.setText(editText, text);
        }
    }
}
