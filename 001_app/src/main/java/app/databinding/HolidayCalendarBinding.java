package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.HolidayCalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

/**
 * Declares only two bindable values; it has no view fields, setters or inflate methods of its own.
 */
public abstract class HolidayCalendarBinding extends ViewDataBinding {
  @Bindable
  protected HolidayCalendarWithNumEntries holidayCalendar;

  @Bindable
  protected HolidayCalendarPresenter presenter;

  protected HolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
