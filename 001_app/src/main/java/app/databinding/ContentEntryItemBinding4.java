/*
 * Binds one content entry to a row: it puts the entry title in a text view and stores the entry
 * uid as the header layout's tag. Changes are tracked in a bit mask guarded by the object lock.
 * setEntry and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the mask before reading the entry. Bit 0x1 marks a new entry and bit 0x2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntry;

public class ContentEntryItemBinding4 extends ContentEntryItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ContentEntryItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the header layout at index 0 and the title at index 1. No views
        // are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentEntryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags left after mapping; the header tag is later set to the entry uid during
        // binding.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending entry bit is replaced by the
                // full-rebind bit, which the 0x3 mask still covers.
                mDirtyFlags = 0x2L;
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

    public void setEntry(ContentEntry entry) {
        this.entry = entry;
        synchronized(this) {
            // ORed in, so an earlier full-rebind request that has not run yet is kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a setter running during the bind sets a fresh
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        ContentEntry entry = this.entry;
        java.lang.String entryTitle = null;
        long entryContentEntryUidAsLong = 0;

        // Mask 0x3 covers both a new entry and a full rebind; with a null entry the uid stays 0
        // and the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entry != null) {
                    // read entry.contentEntryUid
                    entryContentEntryUidAsLong = entry.getContentEntryUid();
                    // read entry.title
                    entryTitle = entry.getTitle();
                }
        }
        // Example: after setEntry alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both the
        // tag and the title are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // the layout's tag carries the entry uid
            this.headerLayout.setTag(entryContentEntryUidAsLong);
            adapters.BindingAdapters.setText(this.titleText, entryTitle);
        }
    }
}
