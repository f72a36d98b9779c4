/*
 * Binds a layout that holds a rich-text editor, its toolbar and a label, and exposes them through
 * the parent binding's view fields. The constructor maps the four views by id into an array, hands
 * them to the superclass and calls invalidateAll, which sets a dirty bit and asks for a rebind.
 * executeBindings later clears the flags. The editable and submission setters only store their
 * values and set no dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;

import com.mineza.lib.db.entities.CourseAssignmentSubmission;

public class CourseAssignmentSubmissionBinding2 extends CourseAssignmentSubmissionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids fill
     * slots 1 to 3 of the four-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.submission_editor, 1);
        sViewsWithIds.put(ResourceIds.submission_label, 2);
        sViewsWithIds.put(ResourceIds.submission_editor_toolbar, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public CourseAssignmentSubmissionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseAssignmentSubmissionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.wordpress.aztec.AztecText) bindings[1]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        public void setEditable(boolean Editable) {

        this.editable = Editable;
        }
        @Override
        public void setSubmission(CourseAssignmentSubmission Submission) {

        this.submission = Submission;
        }

    @Override
    protected void executeBindings() {
        // Only clears the flags and writes nothing to the views, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
