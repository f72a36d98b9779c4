/*
 * Maps four views (root, input layout, edit text, hint), gives all of them to the superclass and
 * clears their tags. Two setters store the terminology and label and OR in bits 0x1 and 0x2.
 * invalidateAll sets 0x4, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mineza.lib.db.entities.CourseTerminology;

/**
 * Binding of the course terminology edit header: the terminology's label.
 * Written from its layout (item_course_terminology_edit_header); the mapper makes it for that layout.
 */
public class CourseTerminologyEditBinding2 extends CourseTerminologyEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public CourseTerminologyEditBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the constraint root, and slots 1 to 3 are the input layout, edit text
        // and hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseTerminologyEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as root and is also kept below as rootView, so both name
        // the same view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The same view as rootView, so its tag is cleared again.
        this.root.setTag(null);
        this.inputLayout.setTag(null);
        this.editLabel.setTag(null);
        this.hint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTerminology(CourseTerminology terminology) {
        this.terminology = terminology;
        synchronized (this) {
            // OR keeps a pending label bit: setting both gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above both setter bits and replaces any that are pending.
            mDirtyFlags = 0x4L;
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

    /** The layout binds no expression: this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        // Clears the flags without touching a view, so the terminology and label set above are
        // stored but not shown here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
