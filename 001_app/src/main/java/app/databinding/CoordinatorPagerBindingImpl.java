package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public class CoordinatorPagerBindingImpl extends CoordinatorPagerBinding {
  private static final ViewDataBinding.i_2 sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: root at 0, the included app bar at 1, and the view pager at 2. The constructor
    // casts bindings[0], [1] and [2] to match.
    sIncludes = new ViewDataBinding.i_2(3);
    sIncludes.a(0, new String[]{"appbar_material_tabs_fixed"}, new int[]{1}, new int[]{LayoutIds.appbar_material_tabs_fixed});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.view_pager, 2);
  }

  private final AppBarTabsBinding appBarBinding;

  private long mDirtyFlags = -1L;

  public CoordinatorPagerBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.D(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void A() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // The included app bar is marked as well, so its bindings rerun along with this one.
    appBarBinding.A();
    H();
  }

  @Override
  protected void o() {
    // There are no bound variables here, so o only clears the flag and passes the included binding
    // to ViewDataBinding.q.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.q(appBarBinding);
  }

  @Override
  public boolean y() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending changes in the included app bar also count as pending here.
    if (appBarBinding.y()) {
        return true;
    }
    return false;
  }

  private CoordinatorPagerBindingImpl(e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    // Must be assigned before A runs, because A calls appBarBinding.A().
    this.appBarBinding = (AppBarTabsBinding) bindings[1];
    M(this.appBarBinding);
    N(root);
    A();
  }
}
