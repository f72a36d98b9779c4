/*
 * Holds the views of a report's chart header and the four variables its layout binds, and leaves
 * each setter to a concrete subclass. The chart, the title, the action and detail views and the
 * summary views are public final, so callers can reach them; layout helpers sit beside them. Two
 * presenters are kept apart: a StatementPresenter under controller and a ReportDetailPresenter
 * under presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import util.ReportModel;

/** Base of the report chart header binding (ReportDetailBinding): the chart, its summary labels and values, and the share, edit and export actions. */
public abstract class ViewBindingBase2 extends ViewDataBinding {
    /**
     * A ConstraintLayout barrier is a helper that other views are constrained to, not a view that
     * draws.
     */
    public final androidx.constraintlayout.widget.Barrier chartBarrier;
    public final com.mineza.port.android.view.XapiChartView chartView;
    public final android.widget.TextView titleView;
    /**
     * These three are ConstraintLayout guidelines, invisible lines that place the views
     * constrained to them.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineBegin;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
    public final android.widget.TextView actionView;
    public final android.widget.TextView detailView;
    /**
     * The summary is two pairs of a label and a value, one left and one right; summarySpace is a
     * Space, which only takes up room.
     */
    public final android.widget.TextView summaryLabelLeft;
    public final android.widget.TextView summaryLabelRight;
    public final android.widget.Space summarySpace;
    public final android.widget.TextView summaryValueLeft;
    public final android.widget.TextView summaryValueRight;

    protected com.mineza.core.controller.StatementPresenter mController;
    protected ReportModel mModel;
    /**
     * This is boxed, so it can be null as well as true or false.
     */
    protected Boolean mShowChart;
    protected com.mineza.port.android.view.ReportDetailPresenter mPresenter;

    protected ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Barrier chartBarrier,
            com.mineza.port.android.view.XapiChartView chartView,
            android.widget.TextView titleView,
            androidx.constraintlayout.widget.Guideline guidelineBegin,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineMiddle,
            android.widget.TextView actionView,
            android.widget.TextView detailView,
            android.widget.TextView summaryLabelLeft,
            android.widget.TextView summaryLabelRight,
            android.widget.Space summarySpace,
            android.widget.TextView summaryValueLeft,
            android.widget.TextView summaryValueRight) {
        // _localFieldCount tells the library how many observable fields the subclass tracks. The
        // views arrive already found, in the same order as the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartBarrier = chartBarrier;
        this.chartView = chartView;
        this.titleView = titleView;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle = guidelineMiddle;
        this.actionView = actionView;
        this.detailView = detailView;
        this.summaryLabelLeft = summaryLabelLeft;
        this.summaryLabelRight = summaryLabelRight;
        this.summarySpace = summarySpace;
        this.summaryValueLeft = summaryValueLeft;
        this.summaryValueRight = summaryValueRight;
    }

    public abstract void setController(com.mineza.core.controller.StatementPresenter controller);

    public abstract void setModel(ReportModel model);

    public abstract void setShowChart(Boolean showChart);

    public abstract void setPresenter(com.mineza.port.android.view.ReportDetailPresenter presenter);
}
