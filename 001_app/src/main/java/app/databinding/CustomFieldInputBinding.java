/*
 * Binds a custom field to a TextInputLayout, and its option list and selected option to an
 * auto-complete view, with changes flowing both ways. Each setter marks a dirty bit and requests a
 * rebind. executeBindings then pushes the field, the options and the selected option uid into the
 * views through binding adapters. The inverse listener carries the user's choice back by writing
 * the selected option uid into the current CustomFieldValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.port.android.view.CustomFieldAutoCompleteTextView;

public class CustomFieldInputBinding extends CustomFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    private final com.mineza.port.android.view.CustomFieldAutoCompleteTextView autoCompleteView;

    /**
     * Bits: 0x1 is customField, 0x2 options, 0x4 customFieldValue and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CustomFieldInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the TextInputLayout root and 1 is the auto-complete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomFieldInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.inputLayout = (TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        this.autoCompleteView = (CustomFieldAutoCompleteTextView) bindings[1];
        this.autoCompleteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies all three masks used in executeBindings: 0x9, 0x8 and 0xe.
            mDirtyFlags = 0x8L;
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

    public void setOptions(java.util.List<com.mineza.lib.db.entities.CustomFieldValueOption> options) {
        this.options = options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setCustomFieldValue(com.mineza.lib.db.entities.CustomFieldValue customFieldValue) {
        this.customFieldValue = customFieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.CustomField customField = this.customField;
        long customFieldValueCustomFieldValueOptionUid = 0;
        java.util.List<com.mineza.lib.db.entities.CustomFieldValueOption> options = this.options;
        com.mineza.lib.db.entities.CustomFieldValue customFieldValue = this.customFieldValue;

        if ((dirtyFlags & 0xeL) != 0) {


            // Without a value object, the uid stays 0 and is passed to setOptions as 0.
            if (customFieldValue != null) {
                // read customFieldValue.customFieldValueCustomFieldValueOptionUid
                customFieldValueCustomFieldValueOptionUid = customFieldValue.getCustomFieldValueCustomFieldValueOptionUid();
            }
        }
        // 0x9 means the custom field changed or a full rebind is running.
        if ((dirtyFlags & 0x9L) != 0) {

            app.bindingadapters.AutoCompleteBindingAdapters.setCustomField(this.inputLayout, customField);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full rebinds. It is an instance field initialised
            // right after super returns, so it is already set when this pass first runs.
            app.bindingadapters.CustomFieldOptionAdapters.setOptionChangedListener(this.autoCompleteView, customFieldOptionListener);
        }
        // Example: setOptions(list) sets 0x2. Since 0x2 & 0xe is nonzero, setOptions receives the
        // list and the uid read from the current customFieldValue. The 0x9 and 0x8 branches are
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            app.bindingadapters.CustomFieldOptionAdapters.setOptions(this.autoCompleteView, options, customFieldValueCustomFieldValueOptionUid);
        }
    }
    /**
     * Reads the selected uid from the view and stores it into whichever customFieldValue is
     * current when the change happens. It sets no dirty bit, so no rebind follows.
     */
    private androidx.databinding.InverseBindingListener customFieldOptionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            long verseelCustomFieldOptionsUid = app.bindingadapters.CustomFieldOptionAdapters.getSelectedOptionUid(autoCompleteView);
            // customFieldValue != null
            boolean versecustomFieldValueJavaLangObjectNull = false;


            com.mineza.lib.db.entities.CustomFieldValue versecustomFieldValue = customFieldValue;

            versecustomFieldValueJavaLangObjectNull = (versecustomFieldValue) != (null);
            // When there is no value object, the selection is not stored anywhere.
            if (versecustomFieldValueJavaLangObjectNull) {




                    versecustomFieldValue.setCustomFieldValueCustomFieldValueOptionUid(verseelCustomFieldOptionsUid);
                }
        }
    };
}
