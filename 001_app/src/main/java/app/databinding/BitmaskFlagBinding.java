/*
 * Shows one BitmaskFlag as an icon, whose enabled state follows the flag, and a text chosen by the
 * flag's message id. setFlag marks bit 0x1 and requests a rebind. executeBindings reads both
 * values and applies them together whenever the flag changed or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.resources2.BR;
import app.base.control.BindingAdapters;
import app.base.control.ClazzBindingAdapters;

import com.mineza.core.model.BitmaskFlag;

public class BitmaskFlagBinding extends BitmaskFlagBindingBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings fills 3 slots: the container, the icon and the
        // message text.
        sViewsWithIds = null;
    }
    private final LinearLayoutCompat container;
    private final AppCompatImageView icon;
    private final TextView messageView;
    // 0x1: flag changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BitmaskFlagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BitmaskFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask that executeBindings checks, so a full
                // invalidation rebinds both views.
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
    public void setFlag(BitmaskFlag flag) {
        this.mFlag = flag;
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
        BitmaskFlag flag = this.mFlag;
        // With no flag bound, message id 0 and a disabled icon are passed to the adapters.
        int FlagMessageStringId = 0;
        boolean flagEnabled = false;

        // 0x3 is a flag change (0x1) or full invalidation (0x2); with either, both getters are
        // read once and reused below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (flag != null) {
                    FlagMessageStringId = flag.getMessageId();
                    flagEnabled = flag.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setIconEnabled(this.icon, flagEnabled);
            ClazzBindingAdapters.setTextMessageId(this.messageView, FlagMessageStringId);
        }
    }
}
