/*
 * Abstract binding for LayoutIds.schedule_edit with start, end and to-time TextInputLayouts, an
 * IdOptionAutoCompleteTextView for the day, and a ConstraintLayout inside a NestedScrollView. It
 * has slots for a Schedule, an editable flag, day options, and start and end times held as
 * Strings. inflate creates it, and five abstract setters, implemented in a subclass, fill the
 * slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import app.util.ContentEntryItem;
import app.resources2.LayoutIds;

import java.util.List;

public abstract class ScheduleEditBinding extends ViewDataBinding {
  public final ConstraintLayout scheduleEditLayout;

  public final TextInputLayout startLayout;

  public final NestedScrollView scrollView;

  public final TextInputLayout endLayout;

  public final IdOptionAutoCompleteTextView dayInput;

  public final TextInputLayout toTimeLayout;

  protected Schedule schedule;

  protected boolean editable;

  /**
   * Day choices are ContentEntryItem values; the slot is null unless a subclass stores a list.
   */
  protected List<ContentEntryItem> dayOptions;

  /**
   * Unlike the long times in the course-block bindings, the times here are Strings, and this class
   * neither parses nor checks them.
   */
  protected String endTime;

  protected String startTime;

  /**
   * Parameter names differ from the fields they fill: fromTimeLayout goes to startLayout,
   * coursePickerEdit to endLayout and consumerSettingsLanguageInput to dayInput. Callers must
   * follow position, not name. fromTimeLayout, coursePickerEdit and toTimeLayout are all
   * TextInputLayout, so a swap among them still compiles.
   */
  protected ScheduleEditBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout scheduleEditLayout,
      final TextInputLayout fromTimeLayout, final NestedScrollView scrollView,
      final TextInputLayout coursePickerEdit,
      final IdOptionAutoCompleteTextView consumerSettingsLanguageInput,
      final TextInputLayout toTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleEditLayout = scheduleEditLayout;
    this.startLayout = fromTimeLayout;
    this.scrollView = scrollView;
    this.endLayout = coursePickerEdit;
    this.dayInput = consumerSettingsLanguageInput;
    this.toTimeLayout = toTimeLayout;
  }

  public static ScheduleEditBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleEditBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Inflates LayoutIds.schedule_edit through inflateInternal, passing component through
    // unchanged.
    return inflateInternal(inflater, LayoutIds.schedule_edit, root, attachToRoot, component);
  }

  public abstract void setDayOptions(final List<ContentEntryItem> dayOptions);

  public abstract void setEditable(final boolean editable);

  public abstract void setEndTime(final String endTime);

  public abstract void setSchedule(final Schedule schedule);

  public abstract void setStartTime(final String startTime);
}
