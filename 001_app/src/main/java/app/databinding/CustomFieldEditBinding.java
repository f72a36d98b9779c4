/*
 * Binds a custom-field editor: a text input layout takes its hint and input type from a
 * CustomField, and an edit text takes its text from a CustomFieldValue. Setters mark bit 0x1
 * (field) or 0x2 (value) and request a rebind, while 0x4 marks a full rebind. Edits flow back
 * through an inverse listener, installed on the full pass, that copies the typed text into the
 * current CustomFieldValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

import app.ui.AutoCompleteBindingAdapters;

public class CustomFieldEditBinding extends CustomFieldBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final TextInputLayout textInputLayout;
    private final TextInputEditText editText;

    public CustomFieldEditBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the input layout, which is also the root, and 1 is the edit
        // text. No views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomFieldEditBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textInputLayout = (TextInputLayout) bindings[0];
        this.textInputLayout.setTag(null);
        this.editText = (TextInputEditText) bindings[1];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts all-set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three masks tested in executeBindings (0x4, 0x5 and 0x6), so this
                // one bit triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 and requests a rebind, with no property-change notification. A new field only
     * reaches the hint and the input type.
     */
    public void setCustomField(CustomField customField) {
        this.mCustomField = customField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Bit 0x2 only refreshes the edit text's content (mask 0x6).
     */
    public void setFieldValue(CustomFieldValue fieldValue) {
        this.mFieldValue = fieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomField customFieldValue = mCustomField;
        CustomFieldValue fieldValueValue = mFieldValue;
        int customFieldCustomFieldInputType = 0;
        java.lang.String fieldValueCustomFieldValueValue = null;
        int customFieldCustomFieldLabelMessageID = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null field both values stay 0, so hint resource 0 and input type 0 are
                // applied.
                if (customFieldValue != null) {
                    // read customField.customFieldInputType
                    customFieldCustomFieldInputType = customFieldValue.getCustomFieldInputType();
                    // read customField.customFieldLabelMessageID
                    customFieldCustomFieldLabelMessageID = customFieldValue.getCustomFieldLabelMessageID();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null value the edit text is given null text.
                if (fieldValueValue != null) {
                    // read fieldValue.customFieldValueValue
                    fieldValueCustomFieldValueValue = fieldValueValue.getCustomFieldValueValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AutoCompleteBindingAdapters.setHintResource(this.textInputLayout, customFieldCustomFieldLabelMessageID);
            // setInputType needs platform API level 3 or later, so the call is skipped when the
            // running platform reports a lower level.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editText.setInputType(customFieldCustomFieldInputType);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.editText, fieldValueCustomFieldValueValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full rebind. The three text-change callbacks are null and only the
            // inverse listener is passed, so each edit just triggers valueWatcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, valueWatcher);
        }
    }
    // Copies the edited text back into the field value
    private InverseBindingListener valueWatcher = new InverseBindingListener() {
        // Reads the edit text at change time and writes it into whichever CustomFieldValue is
        // current. If none is set, the edit is dropped.
        @Override
        public void onChange() {
            // textValue
            java.lang.String textValue = TextViewBindingAdapter.getTextString(editText);
            // fieldValue
            CustomFieldValue fieldValue = mFieldValue;
            // fieldValue.customFieldValueValue = textValue
            if (fieldValue != null) {
                fieldValue.setCustomFieldValueValue(textValue);
            }
        }
    };

}
