/*
 * Binds a layout whose root is a RecyclerView, and on each full rebind sets its padding from the
 * elevation dimension resource. Bit 0x1 is the only flag: invalidateAll sets it, and
 * executeBindings takes and clears it under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DimenIds;

public class RecyclerItemBinding extends RecyclerViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; the single slot 0 is the root recycler view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The initial -1 is replaced by 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );

        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only invalidateAll sets a bit, so the padding is applied once per full rebind and no
            // setter triggers it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock lets an invalidateAll arriving during the pass schedule
            // another one.
            this.mDirtyFlags = 0;
        }

        // Only the initial binding applies the dimension to the list
        if ((mDirtyFlags & 0x1L) != 0) {
            // getDimension returns a size in pixels as a float, and ViewBindingAdapter.setPadding
            // applies that value to all four sides.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.recyclerView, this.recyclerView.getResources().getDimension(DimenIds.elevation));
        }
    }
}
