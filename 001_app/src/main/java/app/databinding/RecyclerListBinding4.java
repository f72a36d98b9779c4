/*
 * Binds a layout whose root is a RecyclerView with no bound variables. executeBindings only clears
 * the flag that invalidateAll sets to 8.
 */
package app.databinding;

public class RecyclerListBinding4 extends app.databinding.RecyclerFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RecyclerListBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass, and the value 8 is not tested anywhere in
            // this class.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private RecyclerListBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The RecyclerView at index 0 is the root and the only view passed to the superclass.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
