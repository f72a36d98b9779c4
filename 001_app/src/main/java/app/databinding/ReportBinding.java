/*
 * Holds a report layout whose only view, a RecyclerView in slot 0, is also the root. setReport
 * stores the report without marking a bit or requesting a rebind, and executeBindings only clears
 * the dirty flags, so no report data reaches the view through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;

public class ReportBinding extends ReportSeriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );

        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-pass bit; the rebind it requests only clears the flags again.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setReport(ReportWithSeriesWithFilters report) {
        // The report is stored without marking a bit, so it does not trigger a pass.
        this.report = report;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flags is all a pass does; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
