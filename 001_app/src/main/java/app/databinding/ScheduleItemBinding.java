/*
 * Base binding for one schedule row. It exposes title, subtitle and icon views and keeps the
 * schedule, its presenter and an EntityListener of Schedule as bindable variables. Callers inflate
 * it and supply the three values through abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SchedulePresenter;
import com.mineza.lib.db.entities.Schedule;
import app.util.EntityListener;

import app.resources2.LayoutIds;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconView;

  protected Schedule schedule;

  protected SchedulePresenter presenter;

  /**
   * This EntityListener is narrowed to Schedule, matching the entity the row shows.
   */
  protected EntityListener<Schedule> scheduleList;

  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }

  /**
   * Each setter accepts null, and a subclass implements them.
   */
  public abstract void setSchedule(@Nullable Schedule schedule);

  public abstract void setPresenter(@Nullable SchedulePresenter presenter);

  public abstract void setScheduleList(@Nullable EntityListener<Schedule> entityListener);

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the schedule item layout through inflateInternal, adding the view to viewGroup only
   * when attachToParent is true.
   */
  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.scheduleItem, viewGroup, attachToParent, component);
  }
}
