/*
 * Binds a course block text edit form. A start date and end time on the binding feed date and time
 * fields, the CourseBlock's title is tied two-way to descriptionInput, and the binding's title
 * property goes to descriptionInputLayout. A rich text editor and its toolbar are located by id
 * and passed to the base class, but no values are bound to them. Setters set dirty bits and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them under the lock,
 * then applies only the groups whose masks match, with 0x40 marking the full bind that installs
 * watchers and the hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.CourseBlock;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

import adapters.BindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import bindings.AutoCompleteBindingAdapters;
import bindings.ChatBindings;
import bindings.EditableBindingAdapters;
import bindings.TextInputBindings;
import formatting.StringFormatter;

public class CourseBlockTextEditBinding extends CourseBlockRichTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the view from bindings slot 5, the end time field, which the base constructor doesn't
     * receive.
     */
    private final TextInputEditText mboundView7;
    /**
     * Reads the date from titleInput and passes it through setStartTime, so bit 0x1 triggers
     * setDateValue with that value on the next bind.
     */
    private InverseBindingListener dateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startTime
            long titleInputDate = ChatBindings.getDateValue(CourseBlockTextEditBinding.this.titleInput);
            long startTime1 = startTime;
            if (CourseBlockTextEditBinding.this != null) {
                CourseBlockTextEditBinding.this.setStartTime(titleInputDate);
            }
        }
    };
    /**
     * descriptionInput holds the CourseBlock's title: executeBindings writes cbTitle into it, and
     * this watcher copies edits back, skipping the write while courseBlock is null. It sets no
     * dirty bit.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of courseBlock.cbTitle.stringValue()
            String descriptionInputText = BindingAdapters.getText(CourseBlockTextEditBinding.this.descriptionInput);
            com.mineza.lib.db.entities.CourseBlock courseBlock = CourseBlockTextEditBinding.this.courseBlock;
            boolean courseBlockJavaLangObjectNull = false;

            courseBlockJavaLangObjectNull = (courseBlock) != (null);
            if (courseBlockJavaLangObjectNull) {
                courseBlock.setCbTitle(descriptionInputText);
            }
        }
    };
    /**
     * Sends the time read from mboundView7 through setEndTime, so bit 0x20 leads to setTimeValue
     * on the next bind.
     */
    private InverseBindingListener timeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endTime
            long timeFieldTime = TextInputBindings.getTimeValue(CourseBlockTextEditBinding.this.mboundView7);
            long endTime1 = endTime;
            if (CourseBlockTextEditBinding.this != null) {
                CourseBlockTextEditBinding.this.setEndTime(timeFieldTime);
            }
        }
    };
    /**
     * Bits: 0x1 startTime, 0x2 courseBlock, 0x8 description, 0x10 title, 0x20 endTime, 0x40 full
     * bind. The field starts at -1 until invalidateAll assigns 0x40.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 come from these ids; slots 8 and 9 are the rich text editor and toolbar
        // cast in the private constructor.
        sViewsWithIds.put(ResourceIds.contentLayout, 6);
        sViewsWithIds.put(ResourceIds.timeLayout, 7);
        sViewsWithIds.put(ResourceIds.richTextEditor, 8);
        sViewsWithIds.put(ResourceIds.richTextToolbar, 9);
    }

    public CourseBlockTextEditBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Ten slots, 0 to 9; slot 5 is taken out separately as mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private CourseBlockTextEditBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.textfield.TextInputEditText) bindings[4],
                (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (AztecText) bindings[8], (AztecToolbar) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.titleInput.setTag(null);
        this.titleLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.descriptionInputLayout.setTag(null);
        this.scrollView.setTag(null);
        // Set after super because this view isn't a base-class field; its tag is cleared so it no
        // longer carries the mapping tag.
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the full bind that attaches the date, text and time watchers.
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
        // The bits are read and cleared under the lock together, so changes made during this pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long startTime = this.startTime;
        com.mineza.lib.db.entities.CourseBlock courseBlock = this.courseBlock;
        java.lang.String description = this.description;
        java.lang.String title = this.title;
        long endTime = this.endTime;
        java.lang.String courseBlockCbTitle = null;

        // The title is read from the entity only when courseBlock or the full bind is dirty; a
        // null block leaves it null for setText.
        if ((dirtyFlags & 0x42L) != 0) {
                if (courseBlock != null) {
                    courseBlockCbTitle = courseBlock.getCbTitle();
                }
        }
        // Runs only on the full bind, so listeners are attached once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // TYPE_NULL means the date and time fields take no normal typed text; their values are
            // set through setDateValue and setTimeValue.
            if (getBuildSdkInt() >= 3) {
                this.titleInput.setInputType(android.text.InputType.TYPE_NULL);
                this.mboundView7.setInputType(android.text.InputType.TYPE_NULL);
            }
            ChatBindings.setDateWatcher(this.titleInput, dateWatcher);
            EditableBindingAdapters.setEditable(this.titleInput, true);
            this.titleLayout.setHint(StringFormatter.format(getRoot().getContext(), titleLayout.getResources().getString(ResourceIds3.startDateHint)));
            BindingAdapters.setTextWatcher(this.descriptionInput, null, null, null, titleWatcher);
            TextInputBindings.setTimeWatcher(this.mboundView7, timeWatcher);
            EditableBindingAdapters.setEditable(this.mboundView7, true);
        }
        // setDateValue takes both startTime and description, so the 0x49 mask reruns it when
        // either changes; for example, bits 0x8 alone re-push the current startTime.
        if ((dirtyFlags & 0x49L) != 0) {
            ChatBindings.setDateValue(this.titleInput, startTime, description, 0);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setText(this.descriptionInput, courseBlockCbTitle);
        }
        // The title property reaches the layout only on setTitle (0x10) or a full bind.
        if ((dirtyFlags & 0x50L) != 0) {
            AutoCompleteBindingAdapters.setAutoCompleteText(this.descriptionInputLayout, title);
        }
        // setEndTime or the full bind refreshes the time field, including after timeWatcher has
        // just set the same value.
        if ((dirtyFlags & 0x60L) != 0) {
            TextInputBindings.setTimeValue(this.mboundView7, endTime);
        }
    }

}
