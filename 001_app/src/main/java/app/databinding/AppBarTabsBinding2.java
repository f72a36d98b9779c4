/*
 * Binds the app bar layout that holds tabs. The constructor has mapBindings fill a two-slot view
 * array: the app bar at slot 0 and the tab layout at slot 1. It passes both to AppBarTabsBinding.
 * There are no variables, so executeBindings only clears the dirty flags, which invalidateAll sets
 * before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;

public class AppBarTabsBinding2 extends AppBarTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // The tab layout is found by its id and goes to slot 1.
        sViewsWithIds.put(ResourceIds.tabs, 1);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;

    public AppBarTabsBinding2(DataBindingComponent bindingComponent, View view) {
        // 2 is the size of the view array mapBindings fills.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private AppBarTabsBinding2(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                );
        this.appBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Synchronized because invalidateAll and hasPendingBindings read and write the same flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
