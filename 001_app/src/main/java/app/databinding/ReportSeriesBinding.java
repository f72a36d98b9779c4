/*
 * Declares the binding for a report's series list: a single RecyclerView and the
 * ReportWithSeriesWithFilters it displays. inflate creates LayoutIds.reportSeries, and the report
 * arrives through setReport, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;

import app.resources2.LayoutIds;

public abstract class ReportSeriesBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ReportWithSeriesWithFilters report;

  protected ReportSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setReport(ReportWithSeriesWithFilters report);

  public static ReportSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If the caller also adds the returned root view to a parent itself, attachToRoot must be
    // false. Otherwise the view already has a parent and adding it again throws
    // IllegalStateException.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.reportSeries, root, attachToRoot, component);
  }
}
