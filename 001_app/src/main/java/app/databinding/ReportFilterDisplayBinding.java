/*
 * Shows the display text of a report filter with display details in a title view. setDetails
 * stores the value in the base field and sets bit 0x1, and invalidateAll sets 0x8. executeBindings
 * reads the details only when either bit is set, then writes the text.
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

import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;

import com.qualetec.mineza.R;

public class ReportFilterDisplayBinding extends ReportFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // filter_title has an id but no expression, so it gets slot 2, which the base receives as
        // its image view.
        sViewsWithIds.put(R.id.filter_title, 2);
    }
    /**
     * Private reference to the ConstraintLayout in slot 0, separate from the View passed to
     * setRootTag.
     */
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public ReportFilterDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the title text and the filter_title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportFilterDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        // Cleared like the title, so the root layout keeps no tag after mapping.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /** The filter whose display text the row shows (held in the base's mFilter). */
    public void setDetails(ReportFilterWithDisplayDetails details) {
        // The value is not announced as a property change; only the rebind is scheduled.
        this.mFilter = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportFilterWithDisplayDetails details = this.mFilter;
        java.lang.String detailsXlangMapDisplay = null;

        // 0x9 joins the details bit and the full-rebind bit; null details leave the text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (details != null) {
                    // read details.xlangMapDisplay
                    detailsXlangMapDisplay = details.getXlangMapDisplay();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: after setDetails the flags are 0x1, and 0x1 & 0x9 is non-zero, so the title
            // is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsXlangMapDisplay);
        }
    }
}
