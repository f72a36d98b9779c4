/*
 * Abstract binding for the report filter editor: three IdOptionAutoCompleteTextView dropdowns,
 * from and to date fields, a report title field, a nested clickable item binding and a
 * RecyclerView, with six TextInputLayout wrappers. Through its setters, a subclass receives a
 * picker listener and a selected list for each of the three dropdowns, the two dates and both
 * titles as strings, the ReportFilter and a ReportFilterEditPresenter. inflate builds it from
 * LayoutIds.report_filter_edit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.ReportFilterEditPresenter;
import com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

import app.resources2.LayoutIds;
import app.util.ContentEntryItem;

public abstract class ReportFilterEditBinding extends ViewDataBinding {
  public final IdOptionAutoCompleteTextView firstDropdown;

  public final TextInputLayout firstLayout;

  public final IdOptionAutoCompleteTextView secondDropdown;

  public final TextInputLayout secondLayout;

  public final TextInputEditText fromDateField;

  public final TextInputLayout fromDateLayout;

  public final TextInputEditText toDateField;

  public final TextInputLayout toDateLayout;

  public final TextInputLayout chartTitleLayout;

  public final TextInputEditText reportTitleField;

  public final TextInputLayout reportTitleLayout;

  public final IdOptionAutoCompleteTextView thirdDropdown;

  /**
   * A nested binding, so the item's own views are reached through it; the constructor fills it
   * from the argument named chartBinding.
   */
  public final ClickableItemBinding createNewItem;

  public final RecyclerView chartList;

  /**
   * Each dropdown has a listener and a selected list, declared interleaved. setFirstOptions and
   * setFirstSelected pair with the first dropdown, and the second and third follow the same
   * naming.
   */
  protected ContentEntryPickerListener<ContentEntryItem> mFirstOptions;

  protected List<ContentEntryItem> mFirstSelected;

  protected ContentEntryPickerListener<ContentEntryItem> mThirdOptions;

  protected List<ContentEntryItem> mSecondSelected;

  protected ContentEntryPickerListener<ContentEntryItem> mSecondOptions;

  protected List<ContentEntryItem> mThirdSelected;

  protected ReportFilter mReportFilter;

  /**
   * Dates are held as strings, not date types, and this class does no parsing.
   */
  protected String mFromDate;

  protected String mToDate;

  protected String mChartTitle;

  protected String mReportTitle;

  protected ReportFilterEditPresenter mChartFilter;

  /**
   * The run of same-typed arguments (six TextInputLayout, three TextInputEditText, three
   * dropdowns) compiles in any order, so a subclass must follow this sequence exactly.
   */
  protected ReportFilterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdOptionAutoCompleteTextView firstDropdown, TextInputLayout firstLayout,
      IdOptionAutoCompleteTextView secondDropdown, TextInputLayout secondLayout,
      TextInputEditText fromDateField, TextInputLayout fromDateLayout,
      TextInputEditText toDateField, TextInputLayout toDateLayout,
      TextInputLayout chartTitleLayout, TextInputEditText reportTitleField,
      TextInputLayout reportTitleLayout, IdOptionAutoCompleteTextView thirdDropdown,
      ClickableItemBinding chartBinding, RecyclerView chartList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDropdown = firstDropdown;
    this.firstLayout = firstLayout;
    this.secondDropdown = secondDropdown;
    this.secondLayout = secondLayout;
    this.fromDateField = fromDateField;
    this.fromDateLayout = fromDateLayout;
    this.toDateField = toDateField;
    this.toDateLayout = toDateLayout;
    this.chartTitleLayout = chartTitleLayout;
    this.reportTitleField = reportTitleField;
    this.reportTitleLayout = reportTitleLayout;
    this.thirdDropdown = thirdDropdown;
    // The chartBinding argument is stored under the name createNewItem.
    this.createNewItem = chartBinding;
    this.chartList = chartList;
  }

  /**
   * Each setter is abstract, so the subclass decides whether a call stores the value and schedules
   * a rebind.
   */
  public abstract void setChartFilter(ReportFilterEditPresenter chartFilter);

  public abstract void setFirstSelected(List<ContentEntryItem> firstSelected);

  public abstract void setFirstOptions(
      ContentEntryPickerListener<ContentEntryItem> firstOptions);

  public abstract void setFromDate(String fromDate);

  public abstract void setToDate(String toDate);

  public abstract void setSecondSelected(List<ContentEntryItem> secondSelected);

  public abstract void setSecondOptions(
      ContentEntryPickerListener<ContentEntryItem> secondOptions);

  public abstract void setChartTitle(String chartTitle);

  public abstract void setThirdSelected(List<ContentEntryItem> thirdSelected);

  public abstract void setThirdOptions(
      ContentEntryPickerListener<ContentEntryItem> thirdOptions);

  public abstract void setReportFilter(ReportFilter reportFilter);

  public abstract void setReportTitle(String reportTitle);

  public static ReportFilterEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFilterEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false the caller must attach the returned root itself.
    return ViewDataBinding.<ReportFilterEditBinding>inflateInternal(inflater, LayoutIds.report_filter_edit, parent, attachToParent, component);
  }
}
