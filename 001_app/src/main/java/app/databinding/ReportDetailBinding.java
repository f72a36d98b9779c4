/*
 * Binds a report detail view whose base class holds a chart, guidelines and summary text views.
 * Three of its text views are wired to the presenter: one shares the report, one edits it and one
 * exports it. Setters for the model, showChart and the presenter set dirty bits and schedule a
 * rebind, while setController only stores its value. executeBindings copies the bits and updates
 * only the affected views: the chart toggle controls one view's visibility, the report uid
 * controls another's, and a full pass writes the fixed texts and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import util.ReportModel;

import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportDetailPresenter;

public class ReportDetailBinding extends ViewBindingBase2  implements BindingClickListener.ClickCallback{

    /**
     * Ten views with no binding tag are put into slots 4 to 13 by id: chart, barrier, space,
     * guidelines, and summary labels and values. Slot 0 is the root, and slots 1 to 3 hold the
     * three tagged text views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.chart_view, 4);
        sViewsWithIds.put(ResourceIds.chart_barrier, 5);
        sViewsWithIds.put(ResourceIds.summary_space, 6);
        sViewsWithIds.put(ResourceIds.summary_label_left, 7);
        sViewsWithIds.put(ResourceIds.guideline_begin, 8);
        sViewsWithIds.put(ResourceIds.summary_value_left, 9);
        sViewsWithIds.put(ResourceIds.guideline_middle, 10);
        sViewsWithIds.put(ResourceIds.summary_label_right, 11);
        sViewsWithIds.put(ResourceIds.guideline_end, 12);
        sViewsWithIds.put(ResourceIds.summary_value_right, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * All bits start set. Bit layout: 0x1 showChart, 0x2 presenter, 0x8 model, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ReportDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen slots go to the base constructor in its parameter order, not in slot order.
        // Each cast throws ClassCastException if the layout holds another view type there.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (com.mineza.port.android.view.XapiChartView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
        );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public void setController(@Nullable com.mineza.core.controller.StatementPresenter Controller) {
        this.mController = Controller;
    }

    @Override
    public void setModel(@Nullable ReportModel Model) {
        this.mModel = Model;
        synchronized(this) {
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setShowChart(@Nullable Boolean ShowChart) {
        this.mShowChart = ShowChart;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showChart);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.mineza.port.android.view.ReportDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ReportDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        ReportModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);

        // Id 1 needs only a presenter. Ids 2 and 3 also need a non-null model. The report itself
        // is not checked, so whatever getReport returns, including null, is passed on.
        switch(sourceViewId) {
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onShareClicked();
                }
                break;
            }
            case 2: {
                if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    presenter.onEditReport(model.getReport());
                }
                break;
            }
            case 3: {
                if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    presenter.onExportReport(model.getReport());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showChart
        Boolean showChart = mShowChart;
        // model
        ReportModel model = mModel;
        // showChart ? 0 : 8
        int showChartVISIBLEEDITGONE = 0;
        // model.report
        Report modelReport = null;
        // model.report.reportUid
        long modelReportReportUid = 0L;
        // model.report.reportUid == 0L
        boolean modelReportReportUid0L = false;
        // model.report.reportUid == 0L ? 0 : 8
        int modelReportReportUid0LVISIBLEEDITGONE = 0;

        if ((dirtyFlags & 0x21L) != 0) {

                // A null showChart unboxes to false, so detailView is GONE (8). Only true makes it
                // VISIBLE (0).
                boolean showChartValue = ViewDataBinding.safeUnbox(showChart);
            if((dirtyFlags & 0x21L) != 0) {
                if(showChartValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read showChart ? 0 : 8
                showChartVISIBLEEDITGONE = showChartValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // If the model or its report is null, the uid stays 0. That counts as uid 0, so
                // actionView becomes VISIBLE. A saved report with uid 42 makes actionView GONE
                // instead.
                if(model != null) {
                    // read model.report
                    modelReport = model.getReport();
                }


                if(modelReport != null) {
                    // read model.report.reportUid
                    modelReportReportUid = modelReport.getReportUid();
                }


                // read model.report.reportUid == 0L
                modelReportReportUid0L = (modelReportReportUid) == (0L);
            if((dirtyFlags & 0x28L) != 0) {
                if(modelReportReportUid0L) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.report.reportUid == 0L ? 0 : 8
                modelReportReportUid0LVISIBLEEDITGONE = modelReportReportUid0L? 0 : 8;
        }

        // This runs only on a full pass. titleView gets the share string, and actionView gets the
        // action format string filled with the item string. All three listeners are attached here.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(ResourceIds3.share));
            this.titleView.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, this.actionView.getResources().getString(ResourceIds3.report_action_format, this.actionView.getResources().getString(ResourceIds3.report_action_item)));
            this.actionView.setOnClickListener(mCallback3);
            this.detailView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionView.setVisibility(modelReportReportUid0LVISIBLEEDITGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.detailView.setVisibility(showChartVISIBLEEDITGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is left unused by executeBindings.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
