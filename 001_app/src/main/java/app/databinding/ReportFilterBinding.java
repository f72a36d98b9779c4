/*
 * Binds one report filter row: the filter's formatted description goes into a text view, and
 * clicks on that text or on a delete icon go to a presenter. The filter and presenter setters mark
 * dirty bits and request a rebind. executeBindings applies the text when the filter changes and
 * attaches the click listeners only on a full rebind. The click handler reads the filter and
 * presenter when the click arrives, so a presenter change needs no view update, and the controller
 * is stored without any rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ReportFilterController;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.ReportFilterPresenter;

import app.resources2.BR;

public class ReportFilterBinding extends ReportFilterBindingBase implements callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Listener for the delete icon; it forwards to onClick with id 2.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Listener for the filter text; it forwards to onClick with id 1.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ReportFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views map to slots 0 to 2; no id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.filterText.setTag(null);
        this.deleteIcon.setTag(null);
        this.filterLayout.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the first bind
        // attaches them.
        mCallback2 = new callback.BindingClickListener(this, 2);
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x8; the filter is 0x1 and the presenter 0x2.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ReportFilterPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Example: if only the presenter changes, the flags are 0x2. Both 0x2 & 0x9 and 0x2 &
            // 0x8 are 0, so the next bind leaves every view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable ReportFilter filter) {
        this.filter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable ReportFilterController controller) {
        // No dirty bit, notification or rebind follows, and executeBindings never reads this
        // value.
        this.controller = controller;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportFilter filter = this.filter;
        String filterDescription = null;

        // 0x9 is the filter bit plus the full-rebind bit; the locale comes from the filter layout
        // and strings come from the root view's context.
        if ((dirtyFlags & 0x9L) != 0) {

                filterDescription = util.ReportFilterText.format(filter, util.LocaleUtils.getLocale(this.filterLayout), (getRoot().getContext()));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filterDescription);
        }
        // Listeners are set only on a full rebind and stay in place afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterText.setOnClickListener(mCallback1);
            this.deleteIcon.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View callbackArg_0) {
        // The ids match the numbers given to BindingClickListener in the constructor.
        switch(sourceViewId) {
            case 1: {
                // localize variables for thread safety
                ReportFilter filter = this.filter;
                ReportFilterPresenter presenter = this.presenter;

                // A null presenter makes the click do nothing; the filter is passed even when it
                // is null.
                if (presenter != null) {
                        presenter.onClickFilter(filter);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ReportFilter filter = this.filter;
                ReportFilterPresenter presenter = this.presenter;

                if (presenter != null) {
                        presenter.onRemoveFilter(filter);
                }
                break;
            }
        }
    }
}
