/*
 * Base binding for one holiday calendar row. It exposes title, count and icon views and keeps a
 * calendar entry with its entry count, a presenter and a list listener as bindable variables.
 * Callers inflate it and pass the three values through abstract setters, which a subclass
 * implements.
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

import com.mineza.core.controller.HolidayCalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.mineza.port.android.view.HolidayCalendarListFragment.HolidayCalendarListener;

import app.resources2.LayoutIds;

public abstract class HolidayCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * These fields are protected so a subclass can read them when binding; none of them has a
   * getter.
   */
  protected HolidayCalendarWithNumEntries calendar;

  protected HolidayCalendarPresenter presenter;

  protected HolidayCalendarListener listener;

  protected HolidayCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.iconView = iconView;
  }

  /**
   * All three setters accept null; what a null value does to the row is left to the subclass.
   */
  public abstract void setCalendar(@Nullable HolidayCalendarWithNumEntries calendar);

  public abstract void setListener(@Nullable HolidayCalendarListener listener);

  public abstract void setPresenter(@Nullable HolidayCalendarPresenter presenter);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static HolidayCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the holiday calendar item layout, and inflateInternal returns it typed as this
   * binding.
   */
  @NonNull
  @Deprecated
  public static HolidayCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.holidayCalendarItem, viewGroup, attachToParent, component);
  }
}
