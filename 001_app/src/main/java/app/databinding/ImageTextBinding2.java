/*
 * Binds a row of icon, title and subtitle whose root carries a click listener and a toggle
 * listener. Both listeners call back into handleClick and handleToggle, whose bodies are empty, so
 * taps and toggles trigger no action here. executeBindings only attaches the listeners on a full
 * refresh.
 */
package app.databinding;

public class ImageTextBinding2 extends app.databinding.ImageTextBinding implements callbacks.BindingToggleListener.BindingToggleCallback, callbacks.BindingClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids give the icon, title and subtitle fixed slots 1 to 3, with slot 0 the
        // root.
        sViewsWithIds.put(app.resources2.ResourceIds.itemIcon, 1);
        sViewsWithIds.put(app.resources2.ResourceIds.itemTitle, 2);
        sViewsWithIds.put(app.resources2.ResourceIds.itemSubtitle, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final binders.ItemSwipeListener secondaryListener;
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-refresh bit, and it falls inside the 0xa mask that
            // executeBindings tests.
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
    public final void handleToggle(int viewId, android.view.View callbackArg_0) {
    }

    @Override
    public final void handleClick(int viewId, android.view.View callbackArg_0) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Runs once per invalidateAll and attaches the click listener (id 2) and the
                // toggle listener (id 1) to the root.
                binders.LayoutBindings.setItemListeners(rootLayout, null, clickListener, secondaryListener);
        }
    }
    private ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondaryListener = new callbacks.BindingToggleListener(this, 1);
        clickListener = new callbacks.BindingClickListener(this, 2);
        invalidateAll();
    }

}
