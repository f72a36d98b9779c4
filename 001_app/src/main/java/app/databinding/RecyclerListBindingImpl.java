/*
 * Implements RecyclerListBinding for a layout of one view with no includes and no extra ids, so
 * the RecyclerView is the root in slot 0. Its only binding work applies a dimension resource as
 * padding, and it runs when dirty bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources2.DimenIds;

public class RecyclerListBindingImpl extends RecyclerListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 with all bits set, so the first executeBindings sees bit 0x1 and applies the
   * padding.
   */
  private long mDirtyFlags = -1L;

  public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both -1 and 1 have bit 0x1 set, so the padding is applied after construction and after each
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        {
            // getDimension returns pixels as a float; the adapter rounds the value and sets it on
            // all four sides.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.recyclerView, this.recyclerView.getResources().getDimension(DimenIds.recycler_list_dimen));
        }
    }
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

  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
