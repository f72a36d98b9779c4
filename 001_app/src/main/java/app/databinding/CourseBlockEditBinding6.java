/*
 * Binds a course block edit form. Title and description text are tied to a CourseBlock entity,
 * while a start date, end time, title and description are held on the binding itself. Each setter
 * records its value, sets one dirty bit and requests a rebind. executeBindings takes a snapshot of
 * the bits, clears them under the lock and updates only the views whose masks match; 0x40 marks
 * the full bind from invalidateAll, which also installs watchers, input types and hints. Text
 * watchers write edits straight into the CourseBlock, whereas the date and time watchers go back
 * through setStartTime and setEndTime, so those values return to the views on the next bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.CourseBlock;

import adapters.BindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import bindings.AutoCompleteBindingAdapters;
import bindings.ChatBindings;
import bindings.EditableBindingAdapters;
import bindings.TextInputBindings;
import formatting.StringFormatter;

public class CourseBlockEditBinding6 extends CourseBlockEditBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the view from bindings slot 6, the field that takes the end time through
     * TextInputBindings; it is kept here because it is passed to no base-class field.
     */
    private final TextInputEditText mboundView9;
    /**
     * Runs when the date on titleInput changes: it reads the date as a long and hands it to
     * setStartTime, which sets bit 0x1 so the next bind pushes that value back through
     * setDateValue.
     */
    private InverseBindingListener dateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startTime
            long titleInputDate = ChatBindings.getDateValue(CourseBlockEditBinding6.this.titleInput);
            long startTime1 = startTime;
            if (CourseBlockEditBinding6.this != null) {
                CourseBlockEditBinding6.this.setStartTime(titleInputDate);
            }
        }
    };
    /**
     * Copies edits in descriptionInput into the CourseBlock's description. It sets no dirty bit,
     * so nothing is rebound from this change, and when courseBlock is null the edit is dropped.
     */
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of courseBlock.cbDescription.stringValue()
            String descriptionInputText = BindingAdapters.getText(CourseBlockEditBinding6.this.descriptionInput);
            com.mineza.lib.db.entities.CourseBlock courseBlock1 = courseBlock;
            boolean courseBlockJavaLangObjectNull = false;

            courseBlockJavaLangObjectNull = (courseBlock1) != (null);
            if (courseBlockJavaLangObjectNull) {
                courseBlock1.setCbDescription(descriptionInputText);
            }
        }
    };
    /**
     * endInput carries the CourseBlock title in both directions: executeBindings writes cbTitle
     * into it, and this watcher copies edits back with setCbTitle, doing nothing while courseBlock
     * is null.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of courseBlock.cbTitle.stringValue()
            String endInputText = BindingAdapters.getText(CourseBlockEditBinding6.this.endInput);
            com.mineza.lib.db.entities.CourseBlock courseBlock = CourseBlockEditBinding6.this.courseBlock;
            boolean courseBlockJavaLangObjectNull = false;

            courseBlockJavaLangObjectNull = (courseBlock) != (null);
            if (courseBlockJavaLangObjectNull) {
                courseBlock.setCbTitle(endInputText);
            }
        }
    };
    /**
     * Reads the picked time from mboundView9 and routes it through setEndTime, which sets bit 0x20
     * so the next bind calls setTimeValue with it.
     */
    private InverseBindingListener timeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endTime
            long timeFieldTime = TextInputBindings.getTimeValue(CourseBlockEditBinding6.this.mboundView9);
            long endTime1 = endTime;
            if (CourseBlockEditBinding6.this != null) {
                CourseBlockEditBinding6.this.setEndTime(timeFieldTime);
            }
        }
    };
    /**
     * Bits: 0x1 startTime, 0x2 courseBlock, 0x8 description, 0x10 title, 0x20 endTime, 0x40 full
     * bind. The field starts at -1 until invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag; slots 7, 8 and 9 must agree with the casts in the
        // private constructor.
        sViewsWithIds.put(ResourceIds.contentLayout, 7);
        sViewsWithIds.put(ResourceIds.descriptionLayout, 8);
        sViewsWithIds.put(ResourceIds.timeLayout, 9);
    }

    public CourseBlockEditBinding6(DataBindingComponent bindingComponent,
                              View root) {
        // Ten slots, 0 to 9; slot 6 is taken out separately as mboundView9 after the base
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private CourseBlockEditBinding6(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.titleInput.setTag(null);
        this.titleLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.endInput.setTag(null);
        this.endLayout.setTag(null);
        this.scrollView.setTag(null);
        // Assigned after super returns, since the base constructor has no parameter for this view;
        // its tag is cleared like the others.
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the full 0x40 bind, which is the only pass that attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public void setCourseBlock(CourseBlock courseBlock) {
        // The field is stored before the bit is set, so the bind that sees 0x2 reads the new
        // block.
        this.courseBlock = courseBlock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseBlock);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    @Override
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A setter or watcher that fires during this pass sets bits for the next pass, because the
        // bits were zeroed while the lock was held.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long startTime = this.startTime;
        java.lang.String courseBlockCbDescription = null;
        com.mineza.lib.db.entities.CourseBlock courseBlock = this.courseBlock;
        java.lang.String description = this.description;
        java.lang.String title = this.title;
        long endTime = this.endTime;
        java.lang.String courseBlockCbTitle = null;

        // The entity text is read only when courseBlock or the full bind is dirty; with a null
        // courseBlock both strings stay null and are passed to setText as null.
        if ((dirtyFlags & 0x42L) != 0) {
                if (courseBlock != null) {
                    courseBlockCbDescription = courseBlock.getCbDescription();
                    courseBlockCbTitle = courseBlock.getCbTitle();
                }
        }
        // Runs once per invalidateAll, so watchers, input types and hints are not reattached on
        // every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            // TYPE_NULL means the date and time fields take no normal typed text; their values
            // come in through setDateValue and setTimeValue.
            if (getBuildSdkInt() >= 3) {
                this.titleInput.setInputType(android.text.InputType.TYPE_NULL);
                this.mboundView9.setInputType(android.text.InputType.TYPE_NULL);
            }
            // The watcher is attached before the first setDateValue call further down in this same
            // pass.
            ChatBindings.setDateWatcher(this.titleInput, dateWatcher);
            EditableBindingAdapters.setEditable(this.titleInput, true);
            this.titleLayout.setHint(StringFormatter.format(getRoot().getContext(), titleLayout.getResources().getString(ResourceIds3.startDateHint)));
            this.descriptionInput.setHint(StringFormatter.format(getRoot().getContext(), descriptionInput.getResources().getString(ResourceIds3.descriptionHint)));
            // The three nulls leave the before, on and after text callbacks unset; only the
            // inverse listener is registered.
            BindingAdapters.setTextWatcher(this.descriptionInput, null, null, null, descriptionWatcher);
            BindingAdapters.setTextWatcher(this.endInput, null, null, null, titleWatcher);
            TextInputBindings.setTimeWatcher(this.mboundView9, timeWatcher);
            EditableBindingAdapters.setEditable(this.mboundView9, true);
        }
        // The 0x49 mask joins startTime, description and the full bind because setDateValue takes
        // both values; for example, setDescription alone sets 0x8 and still re-pushes the current
        // startTime.
        if ((dirtyFlags & 0x49L) != 0) {
            ChatBindings.setDateValue(this.titleInput, startTime, description, 0);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setText(this.descriptionInput, courseBlockCbDescription);
            BindingAdapters.setText(this.endInput, courseBlockCbTitle);
        }
        // The 0x50 mask means title is pushed into endLayout only when setTitle was called or on a
        // full bind.
        if ((dirtyFlags & 0x50L) != 0) {
            AutoCompleteBindingAdapters.setAutoCompleteText(this.endLayout, title);
        }
        // The 0x60 mask means setEndTime (0x20) or a full bind refreshes the time field; a
        // watcher-driven setEndTime therefore writes the same value back.
        if ((dirtyFlags & 0x60L) != 0) {
            TextInputBindings.setTimeValue(this.mboundView9, endTime);
        }
    }

}
