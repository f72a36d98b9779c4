/*
 * Binds a leaving reason edit form both ways: the reason's title goes into one text field, and an
 * inverse listener writes typed text back into the same reason object. The bits are reasonText 2,
 * leavingReason 8 and invalidateAll 32. The text watcher is attached only on a full pass, and
 * reasonText feeds only the autocomplete text of the surrounding input layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.LeavingReason;
import app.bindings.AutoCompleteBindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.textbinding.TextBindings;

public class LeavingReasonEditBinding2 extends LeavingReasonEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.reasonEditContentLayout, 3);
    }

    /**
     * Writes reasonEdit's text into the reason title; when no reason is set, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener mReasonTitleChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonEditTextReasonEdit = TextBindings.getTextString(reasonEdit);
            LeavingReason leavingReason1 = LeavingReasonEditBinding2.this.mLeavingReason;
            if (leavingReason1 != null) {
                leavingReason1.setLeavingReasonTitle(reasonEditTextReasonEdit);
            }
        }
    };
    /**
     * Replaced by 32 in invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public LeavingReasonEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are filled; the id lookup puts the content layout at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeavingReasonEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (NestedScrollView) bindings[0],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.reasonEdit.setTag(null);
        this.reasonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 32 is in both masks and in the watcher check, so one full pass rebuilds
                // everything.
                this.mDirtyFlags = 32;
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
    public void setEditable(boolean editable) {
        // The value is stored only, with no bit or rebind, and executeBindings never reads it.
        this.mEditable = editable;
    }

    @Override
    public void setLeavingReason(LeavingReason leavingReason) {
        this.mLeavingReason = leavingReason;
        synchronized(this) {
            // Bit 8 reloads the reason field from the title.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.leavingReason);
        super.requestRebind();
    }

    @Override
    public void setReasonText(String reasonText) {
        this.mReasonText = reasonText;
        synchronized(this) {
            // Bit 2 updates only the autocomplete text on reasonLayout.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.reasonText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String leavingReasonTitleEdit = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reasonTextReasonLayout2 = this.mReasonText;
        LeavingReason leavingReason = this.mLeavingReason;
        // Mask 34 is reasonText 2 with full-pass 32; mask 40 is leavingReason 8 with full-pass 32.
        long flagReasonTextNotNull = dirtyFlags & 34;
        long flagLeavingReasonNotNull = dirtyFlags & 40;
        if (flagLeavingReasonNotNull != 0) {
            // A null reason leaves the title null, and null is written to the field.
            if (leavingReason != null) {
                // read leavingReason.leavingReasonTitle
                leavingReasonTitleEdit = leavingReason.getLeavingReasonTitle();
            }
        }
        if (flagLeavingReasonNotNull != 0) {
            TextBindings.setText(this.reasonEdit, leavingReasonTitleEdit);
        }
        // The watcher is attached only on full passes; it reads the current reason field whenever
        // it fires, so a later setLeavingReason needs no new watcher.
        if ((dirtyFlags & 32) != 0) {
            TextBindings.setTextWatcher(this.reasonEdit, null, null, null, mReasonTitleChangeListener);
        }
        if (flagReasonTextNotNull != 0) {
            AutoCompleteBindingAdapters.setAutoCompleteText(this.reasonLayout, reasonTextReasonLayout2);
        }
    }
}
