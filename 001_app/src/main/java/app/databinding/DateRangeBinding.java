/*
 * Abstract data-binding base for a date-range form built from radio buttons, start and end date
 * fields, several IdOptionAutoCompleteTextView dropdowns, a search field and title and helper
 * texts. The constructor takes every view already resolved from the inflated layout and stores it
 * in a final field. The protected fields hold the values a subclass binds: the DateRangeMoment,
 * its DateRangeController, two option lists, a time format and three separate error strings. Only
 * getDateRange is implemented here. inflate creates an instance from the date_range layout, and a
 * concrete subclass supplies every abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import app.util.ContentEntryItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.port.android.view.DateRangeController;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

public abstract class DateRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText customDateEditText;

  @NonNull
  public final TextInputEditText endDateEditText;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final IdOptionAutoCompleteTextView fromDropdown;

  @NonNull
  public final TextInputLayout fromDropdownLayout;

  @NonNull
  public final TextInputLayout fromLayout;

  @NonNull
  public final RadioButton lastMonthRadio;

  @NonNull
  public final RadioButton lastWeekRadio;

  @NonNull
  public final IdOptionAutoCompleteTextView toRelDropdown;

  @NonNull
  public final TextInputLayout optionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView sortDropdown;

  @NonNull
  public final RadioButton thisMonthRadio;

  @NonNull
  public final TextInputEditText startDateEditText;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final RadioButton todayRadio;

  @NonNull
  public final IdOptionAutoCompleteTextView toDropdown;

  @NonNull
  public final TextInputLayout toDropdownLayout;

  @NonNull
  public final TextInputLayout toLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Backing value for getDateRange. It is null until subclass code assigns it.
   */
  protected DateRangeMoment dateRangeMoment;

  protected DateRangeController presenter;

  /**
   * None of the protected state is initialised here. Object fields start null, enabled starts
   * false, and selectedIndex, being a boxed Integer, starts null rather than 0.
   */
  protected Integer selectedIndex;

  protected boolean enabled;

  /**
   * Each input keeps its own error string (fromError, toError, offsetError), so one field's
   * message does not overwrite another's.
   */
  protected String fromError;

  /**
   * Option lists for the relative dropdowns, held as ContentEntryItem entries; both are null until
   * assigned.
   */
  protected List<ContentEntryItem> relToOptions;

  protected List<ContentEntryItem> relUnitOptions;

  protected String fixedTimeFormat;

  protected String toError;

  protected String offsetError;

  /**
   * The parameter order differs from the field order, so each argument is assigned to its field by
   * name. Swapping two same-typed arguments, such as the many TextInputLayout parameters, would
   * still compile but would wire the wrong view into a field.
   */
  protected DateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helperText, RadioButton lastMonthRadio, RadioButton lastWeekRadio,
      TextView titleText, RadioButton thisMonthRadio, RadioButton todayRadio,
      ConstraintLayout rootLayout, NestedScrollView scrollView, TextInputLayout endDateLayout,
      TextInputEditText customDateEditText, TextInputLayout fromDropdownLayout,
      TextInputEditText endDateEditText, TextInputEditText searchEditText,
      TextInputLayout fromLayout, TextInputLayout optionLayout,
      IdOptionAutoCompleteTextView fromDropdown, TextInputLayout searchLayout,
      IdOptionAutoCompleteTextView toRelDropdown, TextInputLayout startDateLayout,
      IdOptionAutoCompleteTextView sortDropdown, TextInputLayout toDropdownLayout,
      IdOptionAutoCompleteTextView toDropdown, TextInputEditText startDateEditText,
      TextInputLayout toLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDateEditText = customDateEditText;
    this.endDateEditText = endDateEditText;
    this.endDateLayout = endDateLayout;
    this.helperText = helperText;
    this.fromDropdown = fromDropdown;
    this.fromDropdownLayout = fromDropdownLayout;
    this.fromLayout = fromLayout;
    this.lastMonthRadio = lastMonthRadio;
    this.lastWeekRadio = lastWeekRadio;
    this.toRelDropdown = toRelDropdown;
    this.optionLayout = optionLayout;
    this.scrollView = scrollView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.sortDropdown = sortDropdown;
    this.thisMonthRadio = thisMonthRadio;
    this.startDateEditText = startDateEditText;
    this.startDateLayout = startDateLayout;
    this.todayRadio = todayRadio;
    this.toDropdown = toDropdown;
    this.toDropdownLayout = toDropdownLayout;
    this.toLayout = toLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Returns the stored range as is, or null when none has been assigned.
   */
  @Nullable
  public DateRangeMoment getDateRange() {
    return dateRangeMoment;
  }

  /**
   * The concrete binding implements these setters and decides how each value reaches the views.
   * Their names do not always match the protected fields; for example, setSelectedOption and
   * selectedIndex.
   */
  public abstract void setDateRange(@Nullable DateRangeMoment dateRange);

  public abstract void setController(@Nullable DateRangeController presenter);

  public abstract void setSelectedOption(@Nullable Integer selectedOption);

  public abstract void setCustom(boolean isCustom);

  public abstract void setStartDateText(@Nullable String startDateText);

  public abstract void setFromOptions(@Nullable List<ContentEntryItem> fromOptions);

  public abstract void setToOptions(@Nullable List<ContentEntryItem> toOptions);

  public abstract void setEndDateText(@Nullable String endDateText);

  public abstract void setLabel(@Nullable String label);

  public abstract void setErrorText(@Nullable String errorText);

  /**
   * Uses the default binding component, and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the date_range layout id and the given component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.date_range, root, attachToRoot, component);
  }
}
