/*
 * Binds one report row. It sets the title text from the report and wires click and toggle
 * listeners onto the root layout. Each setter stores its value, sets its dirty bit, notifies its
 * BR property and requests a rebind. executeBindings applies only the parts whose bits are set. A
 * click reaches onClick and goes to the fragment listener with the current report. A toggle
 * reaches handleToggle and goes to the report controller. Both callbacks read the fields when they
 * fire.
 */
package app.databinding;

import android.view.View;

import app.resources2.BR;
import app.resources2.ResourceIds;

import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import callback.BindingClickListener;
import callback.BindingToggleListener;

public class ReportItemBinding2 extends ReportItemBinding implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 are found by resource id. Slots 0 and 1 are found through binding tags.
        sViewsWithIds.put(ResourceIds.report_item_vertical_text_view, 2);
        sViewsWithIds.put(ResourceIds.horizontal_spacer_2dp, 3);
    }

    /**
     * Bits: 0x1 report, 0x2 controller, 0x4 fragment listener, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;

    private final android.view.View.OnClickListener listener1;
    private final ItemSwipeListener listener2;

    public ReportItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the title TextView, 2 and 3 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (com.mineza.port.android.view.VerticalTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.mineza.port.android.view.XapiChartView) bindings[3], (android.widget.TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        listener1 = new BindingClickListener(this, 2);
        // The click listener reports id 2 and the toggle listener reports id 1. Both are built
        // once and reused on every pass.
        listener2 = new BindingToggleListener(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Exactly 0x8 replaces other pending bits, which is harmless because every guarded
            // branch also tests 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setController(com.mineza.core.controller.ReportPresenter controller) {
        this.mReportController = controller;
        synchronized (this) {
            // No branch of executeBindings tests 0x2, so a controller change only takes effect
            // through handleToggle reading mReportController.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listController);
        super.requestRebind();
    }
    @Override
    public void setReport(com.mineza.lib.db.entities.Report report) {
        this.mReport = report;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }
    @Override
    public void setListener(com.mineza.port.android.view.ReportListFragment.ReportListListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listFragmentListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock so that a setter racing this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Report report = mReport;
        String titleTextJavaLangStringReportReportTitleJavaLangStringNull = (null);
        com.mineza.port.android.view.ReportListFragment.ReportListListener fragmentListener = mListener;

        // 0x9 is the report bit or full invalidation. A null report gives null title text.
        if ((dirtyFlags & 0x9L) != 0) {


            titleTextJavaLangStringReportReportTitleJavaLangStringNull = (report != null) ? report.getReportTitle() : null;
        }
        // 0xc is the listener bit or full invalidation. The click listener goes before the toggle
        // listener, matching the argument order of setSelectionListeners.
        if ((dirtyFlags & 0xcL) != 0) {

            LayoutBindings.setSelectionListeners(this.rootLayout, fragmentListener, this.listener1, this.listener2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringReportReportTitleJavaLangStringNull);
        }
    }

    @Override
    public final void onClick(int position, android.view.View view) {

        com.mineza.port.android.view.ReportListFragment.ReportListListener fragmentListener = mListener;
        com.mineza.lib.db.entities.Report report = mReport;
        boolean androidDatabindingViewDataBindingSafeUnboxFragmentListenerJavaLangObjectNull = false;


        androidDatabindingViewDataBindingSafeUnboxFragmentListenerJavaLangObjectNull = (fragmentListener) != (null);
        // With no fragment listener set, the click is dropped.
        if (androidDatabindingViewDataBindingSafeUnboxFragmentListenerJavaLangObjectNull) {

            fragmentListener.onClickItem(view, report);
        }
    }


    @Override
    public final void handleToggle(int position, android.view.View view) {

        com.mineza.core.controller.ReportPresenter reportController = mReportController;
        com.mineza.lib.db.entities.Report report = mReport;


        boolean androidDatabindingViewDataBindingSafeUnboxReportControllerJavaLangObjectNull = (reportController) != (null);

        if (androidDatabindingViewDataBindingSafeUnboxReportControllerJavaLangObjectNull) {

            // The report is passed as stored, so it can be null if setReport was never called.
            reportController.onReportClick(report);
        }
    }
}
