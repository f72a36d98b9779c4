/*
 * Binds a scoped grant to a layout whose only view is a RecyclerView, and tracks pending work in
 * one word of dirty flags. Setting the grant or invalidating raises a bit and asks the library to
 * rebind; executeBindings then clears every bit, since the layout has no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mineza.lib.db.entities.ScopedGrant;

/**
 * Binding of the scoped grant detail screen: the list of its permissions.
 * Written from its layout (fragment_scoped_grant_detail); the mapper makes it for that layout.
 */
public class ScopedGrantListBinding2 extends ScopedGrantListBinding {
    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id
     * alone, so mapBindings collects only the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.recyclerview.widget.RecyclerView rootView;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ScopedGrantListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScopedGrantListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.rootView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.rootView.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGrant(ScopedGrant grant) {
        this.grant = grant;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ors, so after setGrant and then invalidateAll the word is
            // 0x2: the grant bit is gone, but the word is still nonzero and a rebind stays
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expression: this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
