/*
 * Binds a detail screen made of a coordinator root, an included app bar with tabs and a view
 * pager. None of its own views take data, so the binding work is handed to the included app bar.
 * invalidateAll and hasPendingBindings combine this binding's dirty bits with the app bar's state,
 * and executeBindings only clears its own bits and then flushes the app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ResourceIds;
import app.resources2.ResourceIds2;
import com.mineza.lib.db.entities.ClazzAssignment;

public class ClazzAssignmentDetailBinding2 extends ClazzAssignmentBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  static {
    // The include spec puts the app bar layout at slot 1 under the root at slot 0, which is why
    // the constructor casts options[1] to the app bar binding; the view pager is found by id and
    // takes slot 2.
    sIncludes.setIncludes(0, new String[] {"appbar_material_tabs_scrollable"}, new int[] {1}, new int[] {ResourceIds2.appbar_material_tabs_scrollable});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.view_pager, 2);
  }

  public ClazzAssignmentDetailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClazzAssignmentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 1
        , (CoordinatorLayout) options[0]
        , (AppBarTabBinding) options[1]
        , (ViewPager2) options[2]
        );
    this.coordinatorLayout.setTag(null);
    setContainedBinding(appBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full invalidation also has to reach the included binding, because this class draws
        // nothing itself; the nested call makes the app bar's next pass redo every expression.
        mDirtyFlags = 0x40L;
    }
    this.appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included app bar counts as pending here too, so a caller that waits on
    // this method does not miss a tab bar update.
    if (this.appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setAssignment(ClazzAssignment Assignment) {
    // The assignment is stored without setting a dirty bit or requesting a rebind, and
    // executeBindings reads no part of it.
    this.mAssignment = Assignment;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The app bar's pending bindings run now, inside this pass, so both bindings update together.
    ViewDataBinding.executeBindingsOn(appBar);
  }
}
