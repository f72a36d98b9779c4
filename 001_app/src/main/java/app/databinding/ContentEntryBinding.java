/*
 * Abstract binding for the content entry screen, holding a CoordinatorLayout, a ViewPager2 and the
 * binding of an app bar with tabs, plus a ContentEntry that a subclass binds through
 * setContentEntry. inflate builds it from LayoutIds.content_entry.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mineza.lib.db.entities.ContentEntry;

import app.resources2.LayoutIds;

public abstract class ContentEntryBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ViewPager2 viewPager;

  /**
   * A nested binding rather than a view, so the app bar's own views are reached through content.
   */
  public final AppBarTabBinding content;

  protected ContentEntry mContentEntry;

  protected ContentEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewPager2 viewPager, AppBarTabBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
    this.content = content;
  }

  public abstract void setContentEntry(ContentEntry contentEntry);

  public static ContentEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ContentEntryBinding>inflateInternal(inflater, LayoutIds.content_entry, parent, attachToParent, component);
  }
}
