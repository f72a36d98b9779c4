/*
 * Binds a layout whose only view is a FrameLayout root. There are no variables or expressions, so
 * a pass does nothing but clear the pending flag that invalidateAll sets.
 */
package app.databinding;

public class FrameContainerBinding extends app.databinding.EmptyFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout frameLayout;
    private long mDirtyFlags = -1L;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One slot, the FrameLayout root at index 0, so no id table is needed.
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
            // Clearing the flag is all a pass does, and it makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
