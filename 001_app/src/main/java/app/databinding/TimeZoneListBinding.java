/*
 * Declares the abstract binding for one time zone list row: a display name view, an offset view,
 * and settable TimeZone and TimeZoneListFragment values that a concrete subclass binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.TimeZoneListFragment;

import java.util.TimeZone;

import app.resources2.LayoutIds;

/**
 * Concrete subclasses must implement the two setters and push the stored values into
 * displayNameView and offsetView.
 */
public abstract class TimeZoneListBinding extends ViewDataBinding {
  public final TextView displayNameView;

  public final TextView offsetView;

  protected TimeZone mTimeZone;

  protected TimeZoneListFragment mFragment;

  protected TimeZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameView, TextView offsetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameView = displayNameView;
    this.offsetView = offsetView;
  }

  public abstract void setTimeZone(TimeZone timeZone);

  public abstract void setFragment(TimeZoneListFragment fragment);

  /**
   * Uses the default binding component that DataBindingUtil holds, so callers do not need to pass
   * one.
   */
  public static TimeZoneListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeZoneListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the timeZoneListItem layout and returns the binding that data binding creates for
    // it; attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<TimeZoneListBinding>inflateInternal(inflater, LayoutIds.timeZoneListItem, root, attachToRoot, component);
  }
}
