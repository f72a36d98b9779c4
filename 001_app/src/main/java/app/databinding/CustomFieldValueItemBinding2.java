/*
 * Binds a list row whose text view edits the value of a custom field in both directions.
 * executeBindings reads the field's value into the view when the field or a full invalidation is
 * pending, and the inverse listener copies edited text back into the same object. A click on the
 * icon goes through a generated OnClickListener to _internalCallbackOnClick, which passes it on as
 * a click on the text view. Dirty bit 0x1 marks a new field value and 0x2 marks a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CustomFieldValueItemBinding2 extends CustomFieldValueItemBinding implements app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Generated listener with source id 1. It calls back into _internalCallbackOnClick on this
     * binding.
     */
    private final android.view.View.OnClickListener mCallback6;
    // Writes the edited text back into fieldValue
    private androidx.databinding.InverseBindingListener avatarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read (java.lang.String) avatar.text
            java.lang.String fieldValueValue = bindingadapters.BindingAdapters.getTextValue(avatar);
            // fieldValue
            com.mineza.lib.db.entities.CustomFieldValue fieldValue1 = fieldValue;
            // has fieldValue setter
            boolean fieldValueJavaLangObjectNull = (fieldValue1) != (null);
            // With no bound field the edited text is dropped. The listener itself sets no dirty
            // bit and requests no rebind.
            if (fieldValueJavaLangObjectNull) {
                fieldValue1.setCustomFieldValueValue(fieldValueValue);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public CustomFieldValueItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomFieldValueItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once here and installed on the icon during the first full binding.
        mCallback6 = new app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // avatar
        android.view.View avatar1 = null;
        // avatar != null
        boolean avatarJavaLangObjectNull = false;

        avatar1 = avatar;
        avatarJavaLangObjectNull = (avatar1) != (null);
        // The text view is read from the field at click time. If it is null, the click is ignored.
        if (avatarJavaLangObjectNull) {
            avatar1.callOnClick();
        }
    }

    public void setFieldValue(com.mineza.lib.db.entities.CustomFieldValue fieldValue) {
        this.fieldValue = fieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldValueValue = null;
        com.mineza.lib.db.entities.CustomFieldValue fieldValue1 = fieldValue;

        // Mask 0x3 covers both the field bit and the full bit. A null field leaves the value null,
        // and that null is passed to the text adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fieldValue1 != null) {
                    // read fieldValue.value
                    fieldValueValue = fieldValue1.getCustomFieldValueValue();
                }
        }
        // The watcher and click listener are installed only on a full invalidation (bit 0x2). A
        // later new field value sets only 0x1, so it reuses them.
        if ((dirtyFlags & 0x2L) != 0) {
            bindingadapters.BindingAdapters.setTextWatcher(this.avatar, avatarandroidTextAttrChanged);
            this.icon.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapters.BindingAdapters.setTextValue(this.avatar, fieldValueValue, null);
        }
    }
}
