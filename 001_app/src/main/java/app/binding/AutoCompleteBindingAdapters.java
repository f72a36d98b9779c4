package app.binding;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapters of text input layouts and their fields. */
public class AutoCompleteBindingAdapters {
    /** Shows text in the layout's field. */
    public static void setAutoCompleteText(TextInputLayout layout, String text) {
        if (layout.getEditText() != null) {
            layout.getEditText().setText(text);
        }
    }

    /** Shows the error under the field; null clears it. */
    public static void setErrorText(TextInputLayout layout, String errorText) {
        layout.setError(errorText);
    }

    /** Uses the string with this resource id as the field's hint; 0 leaves the hint as it is. */
    public static void setHintMessageId(TextInputLayout layout, int messageId) {
        if (messageId != 0) {
            layout.setHint(layout.getContext().getString(messageId));
        }
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
