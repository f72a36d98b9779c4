/*
 * Binds a BitmaskFlag model to one material switch in both directions. setFlag stores the flag and
 * marks dirty bit 0x1, and invalidateAll marks 0x2; each then requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes the flag's message id and
 * enabled state to the switch. The 0x2 pass also installs checkedListener, which copies the
 * switch's checked state back into the current flag, so a user toggle updates the model without a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.base.control.ClazzBindingAdapters;
import com.mineza.core.model.BitmaskFlag;
import app.resources2.BR;
import app.base.control.CheckedBindingAdapter;

public class BitmaskSwitchBinding extends BitmaskFlagSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor replaces this with 0x2 through invalidateAll, so
     * the first rebind both refreshes the values and installs the listener.
     */
    private long mDirtyFlags = -1L;

    public BitmaskSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BitmaskSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0]
                );
        this.mSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already selects every block in
                // executeBindings: both masks tested there, 0x3 and 0x2, include it.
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
    public void setFlag(@Nullable com.mineza.core.model.BitmaskFlag Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxFlagMessageId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagEnabled = false;
        com.mineza.core.model.BitmaskFlag flag = mFlag;


        // Mask 0x3 covers a new flag (0x1) or a full refresh (0x2). With a null flag the defaults
        // stay, so the switch gets message id 0 and enabled false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (flag != null) {
                    // read Flag.messageId
                    androidxDatabindingViewDataBindingSafeUnboxFlagMessageId = flag.getMessageId();
                    // read Flag.enabled
                    androidxDatabindingViewDataBindingSafeUnboxFlagEnabled = flag.getEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ClazzBindingAdapters.setMessageId(this.mSwitch, androidxDatabindingViewDataBindingSafeUnboxFlagMessageId);
            CheckedBindingAdapter.setEnabled(this.mSwitch, androidxDatabindingViewDataBindingSafeUnboxFlagEnabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            CheckedBindingAdapter.setListeners(this.mSwitch, null, checkedListener);
        }
    }
    // Writes the switch state back to the bound flag
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mSwitch.isChecked();
            BitmaskFlag flag = mFlag;
            // A toggle made while no flag is bound is dropped instead of being stored anywhere.
            if (flag != null) {
                flag.setEnabled(checked);
            }
        }
    };
}
