/*
 * Concrete binding for a layout of four rows, each a RelativeLayout with an icon and a text, under
 * a LinearLayout root with a subtitle TextView. It binds one variable, the checked flag, which
 * controls whether the subtitle is visible. setChecked records bit 0x1 in mDirtyFlags and requests
 * a rebind, and invalidateAll records bit 0x2. executeBindings takes and clears the flags under
 * the object lock and sets the subtitle's visibility only if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;

public class ToggleVisibilityBinding extends ItemToggleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each row's layout, icon and text IDs to slots 2 to 13. Slots 0 and 1 are not in
        // this table; mapBindings fills them from the root and the other view the layout marks for
        // binding. That is why 14 slots are requested below.
        sViewsWithIds.put(ResourceIds.firstRowLayout, 2);
        sViewsWithIds.put(ResourceIds.firstRowIcon, 3);
        sViewsWithIds.put(ResourceIds.firstRowText, 4);
        sViewsWithIds.put(ResourceIds.secondRowLayout, 5);
        sViewsWithIds.put(ResourceIds.secondRowIcon, 6);
        sViewsWithIds.put(ResourceIds.secondRowText, 7);
        sViewsWithIds.put(ResourceIds.thirdRowLayout, 8);
        sViewsWithIds.put(ResourceIds.thirdRowIcon, 9);
        sViewsWithIds.put(ResourceIds.thirdRowText, 10);
        sViewsWithIds.put(ResourceIds.fourthRowLayout, 11);
        sViewsWithIds.put(ResourceIds.fourthRowIcon, 12);
        sViewsWithIds.put(ResourceIds.fourthRowText, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must be cast to the type the superclass expects at that position. For example,
        // slot 0 is the root LinearLayout and slots 2, 5, 8 and 11 are the row RelativeLayouts.
        // Reordering these arguments would put views into the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags on the two views the layout marked for binding. setRootTag then attaches
        // this binding to the root, and invalidateAll schedules the first pass so the subtitle's
        // visibility matches mChecked from the start.
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings checks alongside the checked bit, so
                // the visibility is reapplied from the current mChecked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings call, and after any later setter
        // or invalidateAll call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChecked(boolean Checked) {
        // Stores the value before marking bit 0x1 and notifying BR.checked observers. The
        // visibility changes only when the requested rebind runs executeBindings.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock the setters use. A
        // setChecked call during binding leaves its bit set for the next pass rather than losing
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        // The 0 default is never applied on its own: whenever it stays unchanged, the mask test
        // below is false and setVisibility is skipped.
        int androidxDatabindingViewDataBindingIfCheckedVisibilityGONEVisibilityVISIBLE = 0;
        long bindingChecked = (dirtyFlags & 0x3L);
        if (bindingChecked != 0) {
            if(bindingChecked != 0) {
                dirtyFlags |= checked ? 0x8L : 0x4L;
            }
            // visible when checked, gone (8) otherwise
            androidxDatabindingViewDataBindingIfCheckedVisibilityGONEVisibilityVISIBLE = (checked) ? 0 : 8;
        }
        // Example: setChecked(false) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // subtitle gets visibility 8 and disappears. A later setChecked(true) sets the same bit
        // and restores visibility 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitleView.setVisibility(androidxDatabindingViewDataBindingIfCheckedVisibilityGONEVisibilityVISIBLE);
        }
    }
}
