/*
 * Holds a screen made of a coordinator layout, a ViewPager2 and a nested tab-bar binding, plus the
 * Clazz it is bound to. A concrete subclass supplies setClazz and fills mClazz. The static inflate
 * methods load the layout given by ResourceIds2.clazz_view_pager and cast the resulting binding to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ResourceIds2;

import com.mineza.lib.db.entities.Clazz;

public abstract class ClazzViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field holds a nested binding, not a plain view, so the tab bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final AppBarTabBinding tabLayout;

  protected Clazz mClazz;

  protected ClazzViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewPager2 viewPager, AppBarTabBinding tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setClazz(@Nullable Clazz clazz);

  @NonNull
  public static ClazzViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload delegates with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding. The cast throws ClassCastException if the layout binds to another
    // class.
    return (ClazzViewPagerBinding)inflateInternal(inflater, ResourceIds2.clazz_view_pager, root, attachToRoot, component);
  }
}
