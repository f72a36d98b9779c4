/*
 * Binds a layout that holds a RecyclerView inside a ConstraintLayout. No variables are bound, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds;

public class RecyclerContainerBinding extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A view that has an id but no binding expression is found through this map.
     * ResourceIds.recyclerView goes to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.recyclerView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public RecyclerContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root ConstraintLayout and 1 is the RecyclerView located
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit is 0x1, the full-rebind flag. Nothing tests it, because no expression
            // depends on it.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
