/*
 * Concrete binding that sets the bottom padding of a single RecyclerView from the presenter's
 * ItemsType. The padding comes from one dimension resource when the type is FAB and from another
 * for any other value. Setters record a change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and applies the padding
 * only if the items bit 0x2 or the full-invalidation bit 0x4 was set. setController only stores
 * its argument and triggers no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.ItemListController;

import app.resources2.BR;
import app.resources2.DimenIds;
import app.ui.ItemsType;

public class FabRecyclerBinding extends RecyclerListBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FabRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array with no ID table. Slot 0 is the root view, which is
        // cast to RecyclerView below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FabRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the view's tag, then setRootTag attaches this binding to the root. invalidateAll
        // schedules the first binding pass, so the padding is set even if setPresenterItems is
        // never called.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. executeBindings treats this like a
                // presenter-items change, so the padding is recomputed from the current
                // mPresenterItems.
                mDirtyFlags = 0x4L;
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
    public void setPresenterItems(ItemsType PresenterItems) {
        this.mPresenterItems = PresenterItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenterItems);
        super.requestRebind();
    }

    @Override
    public void setController(ItemListController Controller) {
        this.mController = Controller;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the same lock the setters use. A
        // setter called while binding is in progress sets fresh bits for the next pass instead of
        // losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemsType presenterItems = mPresenterItems;
        long bindingPresenterItems = (dirtyFlags & 0x6L);
        float recyclerViewPadding = 0f;
        if (bindingPresenterItems != 0) {
            // A null presenterItems is not equal to FAB, so it gets the default padding.
            boolean presenterItemsFAB = presenterItems == ItemsType.FAB;
            if(bindingPresenterItems != 0) {
                dirtyFlags |= presenterItemsFAB ? 0x10L : 0x8L;
            }
            // the dimension depends on whether the items are shown with a FAB
            recyclerViewPadding = presenterItemsFAB
                ? recyclerView.getResources().getDimension(DimenIds.recyclerPaddingWithFab)
                : recyclerView.getResources().getDimension(DimenIds.recyclerPaddingDefault);
        }
        // Example: straight after construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
        // padding computed above is applied. A snapshot of 0 skips the setPaddingBottom call
        // entirely.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPadding);
        }
    }
}
