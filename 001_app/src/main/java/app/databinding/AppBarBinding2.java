/*
 * Binds the app bar layout, which has no bound variables, so its binding logic is only the
 * dirty-flag bookkeeping that ViewDataBinding requires. The public constructor locates the views
 * under the root and passes the array to the private constructor. That constructor hands the four
 * views to the parent class, clears the root's tag and marks the binding dirty, so a first rebind
 * is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;

public class AppBarBinding2 extends AppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the id-mapped views fill slots 1 to 3.
        sViewsWithIds.put(ResourceIds.collapsingToolbar, 1);
        sViewsWithIds.put(ResourceIds.toolbar, 2);
        sViewsWithIds.put(ResourceIds.progressBar, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1;

    public AppBarBinding2(DataBindingComponent component, View root) {
        // The count 4 sizes the bindings array: the root plus three id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AppBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

}
