/*
 * Concrete binding for one report row. It fills the title and description views from the report
 * and attaches selection listeners to the row. The dirty bits are 0x1 report, 0x2 controller, 0x4
 * listener and 0x8 full refresh. executeBindings reattaches the listeners on mask 0xc and
 * refreshes the text on mask 0x9, so a controller change alone updates nothing. A toggle event
 * sends the current report to the listener, and a click sends it to the controller's
 * handleClickEntry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.EditableBindingAdapters;
import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import callback.BindingClickListener;
import callback.BindingToggleListener;
import com.mineza.core.controller.ReportTemplatePresenter;
import com.mineza.lib.db.entities.Report;
import app.resources2.BR;

public class ReportItemBinding3 extends ReportTemplateItemBinding implements BindingToggleListener.BindingToggleCallback, BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;

    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final ItemSwipeListener mEditClickListener;

    private final View.OnClickListener mDeleteClickListener;

    public ReportItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ReportItemBinding3(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        // listeners
        mEditClickListener = new BindingToggleListener(this, 1);
        mDeleteClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies both masks in executeBindings (0xc and 0x9), so a full refresh rebinds
            // listeners and text.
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
    public void setController(@Nullable com.mineza.core.controller.ReportTemplatePresenter Controller) {
        super.controller = Controller;
        synchronized(this) {
            // Controller bit 0x2 is in neither mask, so no view changes; onClick reads the
            // controller when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable com.mineza.lib.db.entities.Report Report) {
        super.report = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.mineza.port.android.view.ReportTemplateListFragment.Listener Listener) {
        super.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void handleToggle(int item, View view) {
        Report report = this.report;
        com.mineza.port.android.view.ReportTemplateListFragment.Listener listener = this.listener;
        boolean listenerNotNull = (listener)!=(null);
        if (listenerNotNull) {
            listener.onClickItem(view, report);
        }
    }
    @Override
    public final void onClick(int item, View view) {
        Report report = this.report;
        ReportTemplatePresenter controller = this.controller;
        boolean controllerNotNull = (controller)!=(null);
        if (controllerNotNull) {
            controller.handleClickEntry(report);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Report report = this.report;
        com.mineza.port.android.view.ReportTemplateListFragment.Listener listener = this.listener;
        // Listeners are rebound when the listener changes (0x4) or on a full refresh. Each time,
        // the listener is passed together with both prebuilt callbacks.
        if ((dirtyFlags & 0xcL) != 0) {
            LayoutBindings.setSelectionListeners(this.mboundView0, listener, mDeleteClickListener
, mEditClickListener
);
        }
        // 0x9 covers a new report (0x1) or a full refresh. The report is passed whole, possibly
        // null, to the adapters that set the title and description.
        if ((dirtyFlags & 0x9L) != 0) {
            EditableBindingAdapters.setReportTitle(this.titleView, report);
            EditableBindingAdapters.setReportDescription(this.descriptionView, report);
        }
    }
}
