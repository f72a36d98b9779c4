/*
 * Concrete binding for coordinator_list with no bound variables. The constructor maps a two-slot
 * view array, with the root CoordinatorLayout at slot 0 and the RecyclerView found by id at slot
 * 1, then marks itself dirty. invalidateAll sets a flag and schedules a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether that pass has yet to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CoordinatorListBindingImpl extends CoordinatorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources2.ResourceIds.recycler_view, 1);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2 before the binding is
     * handed out.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CoordinatorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CoordinatorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Removes the binding tag mapBindings used to place the coordinator at slot 0.
        this.coordinator.setTag(null);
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
