/*
 * Abstract data binding for the schedule layout with no exposed views and a single bindable
 * Schedule. The Schedule is assigned through the abstract setSchedule, which a concrete subclass
 * implements, and instances come from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Schedule;

import app.resources2.ResourceIds2;

public abstract class ScheduleBinding extends ViewDataBinding {
  /**
   * Starts null, and setSchedule accepts null as well.
   */
  @Bindable
  protected Schedule schedule;

  protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the schedule layout and returns its binding typed as ScheduleBinding.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.schedule, root, attachToRoot, component);
  }
}
