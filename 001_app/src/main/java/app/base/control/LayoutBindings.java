package app.base.control;

import android.view.View;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

/** Binding adapters for whole rows. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** A custom field's row shows only when the field has a value (a text or a chosen option). */
    public static void setCustomFieldValue(View view, CustomField customField, CustomFieldValue value) {
        boolean hasValue = customField != null && value != null
                && ((value.getCustomFieldValueValue() != null && !value.getCustomFieldValueValue().isEmpty())
                || value.getCustomFieldValueCustomFieldValueOptionUid() != 0L);
        view.setVisibility(hasValue ? View.VISIBLE : View.GONE);
    }
}
