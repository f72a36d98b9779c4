/*
 * Binds a layout with a ViewPager2 and two MaterialButtons inside a ConstraintLayout. No variables
 * exist, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

public class PagerButtonsBinding extends app.databinding.ViewPagerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of the three views has a binding expression, so they get slots 1 to 3 only through
        // this id table.
        sViewsWithIds.put(app.resources2.ResourceIds.firstButton, 1);
        sViewsWithIds.put(app.resources2.ResourceIds.viewPager, 2);
        sViewsWithIds.put(app.resources2.ResourceIds.secondButton, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PagerButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the root at index 0 and the three ids registered above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Clearing the flag is all a pass does, which lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private PagerButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes the pager (2), then the button at 3, then the button at 1, not
        // index order.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
