/*
 * Maps 19 views from the inflated root, hands slots 1 to 18 to the superclass, clears their tags
 * and marks the whole binding dirty. Each setter stores its value in the superclass field, ORs its
 * own bit into mDirtyFlags under the lock, then requests a rebind. executeBindings only clears the
 * flags, so values set here never reach the views. Sixteen setters use bits 0x1 to 0x8000, and
 * invalidateAll uses 0x10000.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import app.util.ContentEntryItem;
import java.util.List;

/**
 * Binding of the common detail fields of a course block: title, description, subtitle, note and dates.
 * Written from its layout (item_course_block_common_detail); the mapper makes it for that layout.
 */
public class CourseBlockEditBinding4 extends CourseBlockEditBinding3 {
    /**
     * With no includes and no id map, mapBindings fills the array from the views' binding tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.FrameLayout rootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10000.
     */
    private long mDirtyFlags = -1L;

    public CourseBlockEditBinding4(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: slot 0 is the root and slots 1 to 18 are the views given to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CourseBlockEditBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is watched. bindings[i] fills the i-th view
        // parameter, so the cast order must match the superclass constructor exactly.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]);
        // The root is kept only here and is not passed to the superclass.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the tag free. The steps below
        // do the same for each mapped view.
        this.rootView.setTag(null);
        this.descriptionInput.setTag(null);
        this.descriptionLayout.setTag(null);
        this.dueDateLayout.setTag(null);
        this.endDateLayout.setTag(null);
        this.endDateInput.setTag(null);
        this.lateDateLayout.setTag(null);
        this.maxDateInput.setTag(null);
        this.minDateInput.setTag(null);
        this.maxDateLayout.setTag(null);
        this.noteInput.setTag(null);
        this.minDateLayout.setTag(null);
        this.noteLayout.setTag(null);
        this.lateDateText.setTag(null);
        this.subtitleInput.setTag(null);
        this.startDateLayout.setTag(null);
        this.subtitleLayout.setTag(null);
        this.startDateText.setTag(null);
        this.titleLayout.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flags to 0x10000 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setCourseBlock(CourseBlock courseBlock) {
        // The value is written before its flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mCourseBlock = courseBlock;
        synchronized (this) {
            // OR keeps bits left by other setters. For example, setTitle then setNote leaves 0x2 |
            // 0x10 = 0x12 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setNote(String note) {
        this.mNote = note;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setPicker(ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> picker) {
        this.mPicker = picker;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setItems(List<ContentEntryItem> items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    /**
     * Dates are stored as raw longs, with no conversion or range check.
     */
    @Override
    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setMaxDate(long maxDate) {
        this.mMaxDate = maxDate;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setStartDate(long startDate) {
        this.mStartDate = startDate;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setEndDate(long endDate) {
        this.mEndDate = endDate;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setCompleted(boolean completed) {
        this.mCompleted = completed;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setDueDate(long dueDate) {
        this.mDueDate = dueDate;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        requestRebind();
    }

    @Override
    public void setLateDate(long lateDate) {
        this.mLateDate = lateDate;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        requestRebind();
    }

    /**
     * Replaces any pending bits with the single bit 0x10000, one above the highest setter bit
     * 0x8000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings runs; flags of 0x12 give true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout binds no expression: this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        // Cleared under the same lock the setters use, so a flag set during the pass is either
        // cleared by it or seen after it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
