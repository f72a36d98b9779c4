/*
 * Binds a progress row made of an icon, a progress bar and a text label, with a constraint barrier
 * located by id. Setters mark 0x1 for label, 0x2 for progressState and 0x4 for count, and 0x8
 * forces a full refresh. executeBindings then applies the progress state to all three views, the
 * count to the icon colour and the label to the text. The icon and the text label each receive two
 * adapters, so a full refresh applies them in a fixed order: the state icon before the colour, and
 * the state text before the label text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.control.BindingAdapters;
import app.base.control.ClazzBindingAdapters;
import app.base.control.ProgressBindingAdapters;
import app.resources2.BR;
import app.res.ViewIds;

import app.resources2.ColorIds;

public class ProgressItemBinding extends ListItemProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier is found by its id and stored in slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.barrier, 4);
    }

    private long mDirtyFlags = -1;
    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: root layout at 0, progress bar at 1, icon at 2, text label at 3 and
        // barrier at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8;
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
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setProgressState(app.model.ProgressState ProgressState) {
        this.progressState = ProgressState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        java.lang.String label = this.label;
        // progressState
        app.model.ProgressState progressState = this.progressState;
        // count
        java.lang.Integer count = this.count;
        // progressState != null ? progressState.getStatus() : 0
        int progressStateStatus = 0;

        // 0xa is the progressState bit or a full refresh; a null progressState leaves the status
        // at 0, which still goes to the icon and text adapters, while the bar adapter receives the
        // null state itself.
        if ((dirtyFlags & 0xaL) != 0 && progressState != null) {
            progressStateStatus = progressState.getStatus();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setProgressStateIcon(this.icon, progressStateStatus);
            ProgressBindingAdapters.setProgressState(this.progressBar, progressState);
            ClazzBindingAdapters.setProgressStateText(this.textLabel, progressStateStatus);
        }
        // 0xc is the count bit or a full refresh; count is an Integer and may reach setIconColor
        // as null.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setIconColor(this.icon, ColorIds.ICON, count);
        }
        // 0x9 is the label bit or a full refresh; on a full refresh this runs after
        // setProgressStateText, so both adapters write to textLabel in that order.
        if ((dirtyFlags & 0x9L) != 0) {
            ClazzBindingAdapters.setLabelText(this.textLabel, ColorIds.LABEL, null, label);
        }
    }
}
