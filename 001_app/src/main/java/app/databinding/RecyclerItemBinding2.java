/*
 * Binds a layout whose root is a RecyclerView, applying list padding from a dimension resource on
 * each full refresh and doing nothing else.
 */
package app.databinding;

public class RecyclerItemBinding2 extends app.databinding.RecyclerListBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RecyclerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        if ((dirtyFlags & 0x1L) != 0) {

                // getDimension returns the value in pixels as a float, scaled for the display.
                // This adapter applies that one value to all four sides.
                androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.recyclerView, this.recyclerView.getResources().getDimension(app.resources2.DimenIds.listPadding));

        }
    }
    private RecyclerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The RecyclerView is both slot 0 and the root view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
