/*
 * Binds an AssignmentProgressSummary to three count labels in a progress layout. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings later takes a snapshot of the bits
 * and clears them under the object's lock, then refreshes only the views those bits cover. Bit 0x1
 * marks a new summary and 0x2 marks the full first bind from invalidateAll; both fall inside the
 * 0x3 mask, so either one refreshes all three labels. The constructor pulls thirteen views out of
 * the inflated layout, hands them to the base class and schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.AssignmentProgressSummary;

import app.base.control.BindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class AssignmentProgressBinding2 extends AssignmentProgressBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until invalidateAll replaces the value with 0x2, so hasPendingBindings
     * reports true from construction onward.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag, each paired with its slot in
        // the bindings array; these slot numbers must agree with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.progressLayout4, 4);
        sViewsWithIds.put(ResourceIds.progressLabel5, 5);
        sViewsWithIds.put(ResourceIds.progressView6, 6);
        sViewsWithIds.put(ResourceIds.progressLayout7, 7);
        sViewsWithIds.put(ResourceIds.progressLabel8, 8);
        sViewsWithIds.put(ResourceIds.progressView9, 9);
        sViewsWithIds.put(ResourceIds.progressView10, 10);
        sViewsWithIds.put(ResourceIds.progressLayout11, 11);
        sViewsWithIds.put(ResourceIds.progressLabel12, 12);
    }

    public AssignmentProgressBinding2(DataBindingComponent bindingComponent,
                              View root) {
        // The count of 13 sizes the array mapBindings fills, giving slots 0 to 12; a view cast
        // from the wrong slot would fail with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private AssignmentProgressBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts route each slot to its
        // base-class field in the order that constructor expects.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[6],
                (android.view.View) bindings[9]
                , (android.view.View) bindings[10],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free for
        // other use.
        this.assignmentProgressPendingTextView.setTag(null);
        this.assignmentProgressStartedTextView.setTag(null);
        this.completedTextView.setTag(null);
        this.lateLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs the labels show whatever the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already set are folded into the full bind,
                // which 0x3 covers anyway.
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

    @Override
    public void setProgressSummary(AssignmentProgressSummary progressSummary) {
        // The field is written before the bit is set, so a bind that sees bit 0x1 also reads the
        // new summary.
        this.mProgressSummary = progressSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressSummary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressSummaryCalculateNotSubmittedStudents = 0;
        com.mineza.lib.db.entities.AssignmentProgressSummary progressSummary = this.mProgressSummary;
        int progressSummaryMarkedStudents = 0;
        java.lang.String sPrefsLabel5 = null;
        int progressSummarySubmittedStudents = 0;
        java.lang.String sPrefsLabel2 = null;
        boolean progressSummaryJavaLangObjectNull = false;
        java.lang.String sPrefsLabel6 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null summary all three counts stay 0 and each label shows "0".
                progressSummaryJavaLangObjectNull = (progressSummary) != (null);
                if (progressSummaryJavaLangObjectNull) {
                    progressSummarySubmittedStudents = progressSummary.getSubmittedStudents();
                    progressSummaryCalculateNotSubmittedStudents = progressSummary.calculateNotSubmittedStudents();
                    progressSummaryMarkedStudents = progressSummary.getMarkedStudents();
                }

                // Concatenation turns each int into plain decimal text, e.g. 12 submitted students
                // gives "12", with no locale formatting.
                sPrefsLabel5 = (("") + (progressSummarySubmittedStudents));
                sPrefsLabel2 = (("") + (progressSummaryCalculateNotSubmittedStudents));
                sPrefsLabel6 = (("") + (progressSummaryMarkedStudents));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pending view shows the not-submitted count, the started view the submitted
            // count and the completed view the marked count.
            BindingAdapters.setText(this.assignmentProgressPendingTextView, sPrefsLabel2);
            BindingAdapters.setText(this.assignmentProgressStartedTextView, sPrefsLabel5);
            BindingAdapters.setText(this.completedTextView, sPrefsLabel6);
        }
    }

}
