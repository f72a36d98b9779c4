/*
 * Binds a report list entry: a vertical label, a chart view, a title and the constraint layout
 * that contains them. Its bindable variables hold the report, a report presenter and a listener.
 * After inflating report_item, callers supply these through setReport, setController and
 * setListener, and getReport reads the report field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.core.controller.ReportPresenter;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportListFragment;
import com.mineza.port.android.view.VerticalTextView;
import com.mineza.port.android.view.XapiChartView;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XapiChartView chartView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Report mReport;

  @Bindable
  protected ReportPresenter mReportController;

  @Bindable
  protected ReportListFragment.ReportListListener mListener;

  /**
   * Views arrive in the order label, root layout, chart, title, which matches the assignment order
   * below.
   */
  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTextView labelText, ConstraintLayout rootLayout, XapiChartView chartView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.chartView = chartView;
    this.titleText = titleText;
  }

  public abstract void setController(@Nullable ReportPresenter reportController);

  public abstract void setReport(@Nullable Report report);

  /**
   * Returns mReport as currently held; it is null until assigned.
   */
  public Report getReport() {
    return mReport;
  }

  public abstract void setListener(@Nullable ReportListFragment.ReportListListener listener);

  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id report_item decides which
    // binding class is built.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, LayoutIds.report_item, root, attachToRoot, component);
  }
}
