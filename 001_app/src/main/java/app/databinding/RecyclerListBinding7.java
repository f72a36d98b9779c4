/*
 * Binds a layout whose only view is a RecyclerView, held as the root in slot 0. It sets no view
 * properties. executeBindings just clears the dirty bits, and the item id and show-header setters
 * store their values without marking a bit or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding7 extends RecyclerListBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    public RecyclerListBinding7(DataBindingComponent bindingComponent, View root) {
        // There is one slot: the RecyclerView itself is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding7(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and the pass it schedules only resets the flags.
                mDirtyFlags = 0x10L;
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

    @Override
    public void setItemId(java.lang.Long ItemId) {
        // The value is stored only. No rebind follows, so it does not reach the view in this
        // class.
        this.mItemId = ItemId;
    }
    @Override
    public void setShowHeader(boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or bound, so clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
