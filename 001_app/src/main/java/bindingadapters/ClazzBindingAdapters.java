package bindingadapters;

import android.widget.TextView;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import java.util.List;

/** Binding adapters for custom field texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** The value of a field: the chosen option's name, else the value's own text. */
    public static void setCustomFieldValue(TextView view, CustomFieldValue value,
            List<CustomFieldValueOption> options) {
        String text = null;
        if (value != null) {
            text = value.getCustomFieldValueValue();
            if (options != null) {
                for (CustomFieldValueOption option : options) {
                    if (option.getCustomFieldValueOptionUid() == value.getCustomFieldValueCustomFieldValueOptionUid()) {
                        text = option.getCustomFieldValueOptionName();
                    }
                }
            }
        }
        view.setText(text);
    }

    /** The string resource messageId; 0 shows nothing. */
    public static void setLabelMessage(TextView view, int messageId) {
        app.base.control.ClazzBindingAdapters.setTextResource(view, messageId);
    }
}
