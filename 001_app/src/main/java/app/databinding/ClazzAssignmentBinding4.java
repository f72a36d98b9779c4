/*
 * Abstract data-binding class for LayoutIds.clazz_assignment that pairs a CoordinatorLayout, an
 * AppBarTabBinding and a ViewPager2 with one ClazzAssignment slot; inflate produces the instance,
 * and setAssignment, implemented in a subclass, feeds it data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mineza.lib.db.entities.ClazzAssignment;

import app.resources2.LayoutIds;

public abstract class ClazzAssignmentBinding4 extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final AppBarTabBinding appBar;

  public final ViewPager2 viewPager;

  /**
   * Null until a subclass's setAssignment stores a value; no getter reads it here.
   */
  protected ClazzAssignment mAssignment;

  protected ClazzAssignmentBinding4(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CoordinatorLayout coordinatorLayout,
      final AppBarTabBinding appBar, final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    // appBar is typed AppBarTabBinding rather than a View, unlike the two fields stored beside it.
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  public static ClazzAssignmentBinding4 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClazzAssignmentBinding4 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component)
       {
    // The layout id chooses what is inflated, and component is passed through unchanged.
    return inflateInternal(inflater, LayoutIds.clazz_assignment, root, attachToRoot, component);
  }

  public abstract void setAssignment(final ClazzAssignment assignment);
}
