/*
 * Connects a coordinator layout that includes a tab app bar to its binding. The static tables tell
 * mapBindings where to put each view: slot 0 holds the root, slot 1 the included app bar binding
 * and slot 2 the view pager, and the private constructor reads those slots. Pending work is
 * decided by a dirty flag together with the included binding, and executing bindings forwards to
 * the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public class CoordinatorPagerBindingImpl extends CoordinatorPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total; slot 0, the root, includes appbar_material_tabs_fixed, whose binding
    // goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"appbar_material_tabs_fixed"}, new int[]{1}, new int[]{LayoutIds.appbar_material_tabs_fixed});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.view_pager, 2);
  }

  private final AppBarTabsBinding appBarBinding;

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true before the first execution.
   */
  private long mDirtyFlags = -1L;

  public CoordinatorPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Invalidates the included app bar as well, so it rebinds together with this layout.
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no bound variables here, so it only clears the flag and passes the included binding
    // to ViewDataBinding.executeBindingsOn.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(appBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, even when this binding's own flag is zero.
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  private CoordinatorPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    // Must be assigned before invalidateAll runs, because it calls appBarBinding.invalidateAll().
    this.appBarBinding = (AppBarTabsBinding) bindings[1];
    setContainedBinding(this.appBarBinding);
    setRootTag(root);
    invalidateAll();
  }
}
