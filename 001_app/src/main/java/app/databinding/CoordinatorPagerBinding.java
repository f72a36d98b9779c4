/*
 * Base binding for a layout whose root is a CoordinatorLayout holding a ViewPager2. It has no
 * bindable variables, only the two views, which CoordinatorPagerBindingImpl fills from its mapped
 * view array.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CoordinatorPagerBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ViewPager2 viewPager;

  protected CoordinatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }
}
