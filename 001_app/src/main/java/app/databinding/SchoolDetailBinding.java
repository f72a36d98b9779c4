/*
 * Binds the school_detail layout: a CoordinatorLayout holding a ViewPager2, plus a nested
 * AppBarTabsBinding for the app bar, all exposed as final fields. A School is supplied through the
 * abstract setSchool, which subclasses implement, and inflate creates an instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.mineza.lib.db.entities.School;

import app.resources2.LayoutIds;

public abstract class SchoolDetailBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ViewPager2 viewPager;

  /**
   * A nested binding, so its views are reached through it rather than through this class.
   */
  public final AppBarTabsBinding appBar;

  protected School mSchool;

  protected SchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewPager2 viewPager, AppBarTabsBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
    this.appBar = appBar;
  }

  public abstract void setSchool(School school);

  public static SchoolDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if school_detail maps to this binding class; otherwise it throws at run
    // time.
    return (SchoolDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.school_detail, root, attachToRoot, component);
  }
}
