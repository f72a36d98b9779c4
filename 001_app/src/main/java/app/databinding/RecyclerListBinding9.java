/*
 * Holds a title, a divider and a recycler view inside a vertical container, with no bound
 * variables. The binding only locates the views and tracks one dirty bit: invalidateAll sets 0x1
 * and executeBindings clears it without touching any view. As a result, hasPendingBindings is true
 * only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds;

public  class RecyclerListBinding9 extends RecyclerListBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // None of these three views has a binding tag, so their ids map to slots 1 to 3, which the
        // constructor passes as title, divider and recycler.
        sViewsWithIds.put(ResourceIds.list_title, 1);
        sViewsWithIds.put(ResourceIds.list_divider, 2);
        sViewsWithIds.put(ResourceIds.list_recycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three mapped child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to the views; clearing the flag is all a
            // pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
