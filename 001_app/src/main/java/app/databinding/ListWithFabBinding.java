/*
 * Concrete binding for a layout whose root is a CoordinatorLayout containing a RecyclerView and an
 * ExtendedFloatingActionButton. It binds no variables. The static ID table maps the two child view
 * IDs to binding slots, and the constructor hands the three located views to the ListFabBinding
 * superclass. Its dirty flags track only full invalidation, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.resources2.ResourceIds;

public class ListWithFabBinding extends ListFabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so the children take slots 1 and 2, and mapBindings
        // below is asked for three slots.
        sViewsWithIds.put(ResourceIds.listRecyclerView, 1);
        sViewsWithIds.put(ResourceIds.listFab, 2);
    }

    /**
     * Starts fully dirty; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListWithFabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListWithFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the FAB before the RecyclerView, so slot 2 is passed ahead of slot
        // 1. Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ExtendedFloatingActionButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        // invalidateAll schedules a pass, which only clears the flags.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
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
        // Reports pending work from construction until the first executeBindings call, and again
        // after any invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
