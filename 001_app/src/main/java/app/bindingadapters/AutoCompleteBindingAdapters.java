package app.bindingadapters;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CustomField;

/** Binding adapters for input layouts. */
public final class AutoCompleteBindingAdapters {
    private AutoCompleteBindingAdapters() {
    }

    /** The field's label (its message id) as the hint. */
    public static void setCustomField(TextInputLayout view, CustomField customField) {
        app.ui.AutoCompleteBindingAdapters.setHintResource(view,
                customField != null ? customField.getCustomFieldLabelMessageID() : 0);
    }
}
