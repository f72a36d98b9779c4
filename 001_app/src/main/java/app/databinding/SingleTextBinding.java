/*
 * Concrete binding for a layout made of a ConstraintLayout root and one TextView whose text
 * follows the title variable. setTitle stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then copies the title into the TextView whenever that bit or the full-rebind bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

public class SingleTextBinding extends AbstractSingleTextBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by a plain id. Both the root and the TextView carry binding tags, which
     * gives the 2 slots passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds = null;

    // Whether is dirty flags
    private long mDirtyFlags = -1;
    
    public SingleTextBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the title bit. The assignment replaces any
                // pending bits.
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
            return false;
        }
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.title before requesting the rebind, so listeners learn of the
        // change even before the TextView updates.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setTitle during the pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 covers both bits. After the constructor's invalidateAll the flags are 0x2, so the
        // first pass writes mTitle even if setTitle never ran, in which case it passes null. A
        // later setTitle("A") sets 0x1, and the next pass writes "A".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
