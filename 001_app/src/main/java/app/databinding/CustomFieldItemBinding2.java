/*
 * Binds a custom field row: an icon and a label taken from the field definition, and a text view
 * showing the field's value together with its option list. Each of the three setters ORs its own
 * bit and requests a rebind. executeBindings splits the work into a definition part (mask 0x9) and
 * a value part (mask 0xe). A change to one therefore never re-renders the other, while a full
 * rebind (0x8) renders both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.List;

import bindingadapters.BindingAdapters;
import bindingadapters.ClazzBindingAdapters;

public class CustomFieldItemBinding2 extends CustomFieldItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: custom field changed, 0x2 and 0x4: value or options changed, 0x8: full rebind
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    /**
     * Bound at slot 3 and kept here because the superclass does not expose it. It receives the
     * label message.
     */
    private final TextView label;

    public CustomFieldItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomFieldItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[3];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x8 is part of both masks in executeBindings, so everything is
            // rendered after construction.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setCustomField(CustomField customField) {
        this.customField = customField;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setCustomFieldValueOptions(List<CustomFieldValueOption> customFieldValueOptions) {
        this.customFieldValueOptions = customFieldValueOptions;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setCustomFieldValue(CustomFieldValue customFieldValue) {
        this.customFieldValue = customFieldValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomField customField = this.customField;
        List<CustomFieldValueOption> customFieldValueOptions = this.customFieldValueOptions;
        CustomFieldValue customFieldValue = this.customFieldValue;
        // The message id is read only when the field or a full rebind is dirty and the field is
        // present. Otherwise 0 is passed on.
        int customFieldLabelMessageID = (dirtyFlags & 0x9L) != 0 && customField != null ? customField.getCustomFieldLabelMessageID() : 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Icon and label both depend only on the custom field, so they share the 0x9 mask.
            BindingAdapters.setCustomFieldIcon(this.iconView, customField);
            ClazzBindingAdapters.setLabelMessage(this.label, customFieldLabelMessageID);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Value and options are passed together. A change to either one (0x2 or 0x4), or a
            // full rebind (0x8), re-renders the text with both current values.
            ClazzBindingAdapters.setCustomFieldValue(this.labelView, customFieldValue, customFieldValueOptions);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
