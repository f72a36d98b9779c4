/*
 * Binds a custom field and its value onto a row of four views: the icon and the label are driven
 * by the field, the value text by the value, and the root layout receives both. Each setter stores
 * its object, ORs a bit into mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings later takes and clears those bits in one locked step and refreshes only the
 * views whose inputs are marked. Bit 0x1 stands for customField, 0x2 for fieldValue, and 0x4 for a
 * full refresh set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.control.BindingAdapters;
import app.base.control.ClazzBindingAdapters;
import app.base.control.LayoutBindings;

public class CustomFieldValueBinding2 extends CustomFieldValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView labelView;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public CustomFieldValueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots mapBindings fills; the private constructor reads
        // indexes 0 to 3 from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomFieldValueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass populate all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setCustomField(com.mineza.lib.db.entities.CustomField customField) {
        this.customField = customField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setFieldValue(com.mineza.lib.db.entities.CustomFieldValue fieldValue) {
        this.fieldValue = fieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a setter that runs during this
        // pass sets its bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // customField
        com.mineza.lib.db.entities.CustomField customField = this.customField;
        // fieldValue
        com.mineza.lib.db.entities.CustomFieldValue fieldValue = this.fieldValue;
        // customField.customFieldLabelMessageID
        int customFieldCustomFieldLabelMessageID = 0;
        // fieldValue.customFieldValueValue
        java.lang.String fieldValueCustomFieldValueValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 matches a customField change or a full refresh; with a null field the label id
            // stays 0 and is still passed to setTextResource.
            if ((dirtyFlags & 0x5L) != 0 && customField != null) {
                // read customField.customFieldLabelMessageID
                customFieldCustomFieldLabelMessageID = customField.getCustomFieldLabelMessageID();
            }
            // 0x6 matches a fieldValue change or a full refresh; with a null value the text handed
            // to setText stays null.
            if ((dirtyFlags & 0x6L) != 0 && fieldValue != null) {
                // read fieldValue.customFieldValueValue
                fieldValueCustomFieldValueValue = fieldValue.getCustomFieldValueValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setFieldIcon(this.icon, customField);
            ClazzBindingAdapters.setTextResource(this.labelView, customFieldCustomFieldLabelMessageID);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, fieldValueCustomFieldValueValue);
        }
        // 0x7 matches any change because the root layout takes both objects; for example
        // setFieldValue alone gives flags 0x2, which skips the icon and label, updates valueText
        // and still calls setCustomFieldValue with the current customField.
        if ((dirtyFlags & 0x7L) != 0) {
            LayoutBindings.setCustomFieldValue(this.rootLayout, customField, fieldValue);
        }
    }
}
