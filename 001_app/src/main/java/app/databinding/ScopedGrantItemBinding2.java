/*
 * Binds a layout whose root is a RecyclerView, with setters for an editable flag and a grant.
 * Neither setter marks anything dirty, and executeBindings binds nothing, so only invalidateAll
 * schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ScopedGrant;

public class ScopedGrantItemBinding2 extends ScopedGrantBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A single slot, 0, holds the RecyclerView root.
        sViewsWithIds = null;
    }

    public ScopedGrantItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScopedGrantItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
                );
        // The mapping tag is cleared, the root is tagged with this binding, and a first pass is
        // queued.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 only signals a pending pass, and executeBindings clears it.
            mDirtyFlags = 0x10L;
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
    public void setEditable(boolean Editable) {
        // Both setters just store their value, without a dirty bit, a notification or a rebind
        // request.
        this.mEditable = Editable;
    }
    @Override
    public void setGrant(ScopedGrant Item) {
        this.mGrant = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
