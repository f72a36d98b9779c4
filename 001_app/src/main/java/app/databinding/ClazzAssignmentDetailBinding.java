/*
 * Binds an assignment summary layout to an assignment with its course block, and to a markNote
 * string. Setters store a value, set a bit and request a rebind, and executeBindings updates only
 * what depends on the bits it finds. The deadline from the assignment's block, together with the
 * time zone looked up from markNote, feeds the date views. The assignment's description and
 * submission policy feed the text and option views, and dueText also shows markNote as text. The
 * submission policy option map and icons are bound only on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.MapFactory;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.port.android.view.AssignmentViewConstants;

import java.util.Map;
import java.util.TimeZone;

public class ClazzAssignmentDetailBinding extends AssignmentMarkBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 8, the header text, is found by id. Slots 0 to 7 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(app.resources2.ResourceIds.assignmentDetailHeader, 8);
    }

    public ClazzAssignmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClazzAssignmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.iconImage.setTag(null);
        this.dueText.setTag(null);
        this.gradeText.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidate bit 0x8, which every mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setAssignment(com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock Assignment) {
        // Bit 0x4 drives the deadline, description and submission policy views, and, together with
        // markNote, the formatted date.
        this.mAssignment = Assignment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.resources2.BR.assignment);
        super.requestRebind();
    }
    @Override
    public void setAssignmentMark(com.mineza.lib.db.entities.CourseAssignmentMark AssignmentMark) {
        // Only the field is stored. No bit is set and no rebind is requested, so this call on its
        // own changes no view.
        this.mAssignmentMark = AssignmentMark;
    }
    @Override
    public void setMarkNote(java.lang.String MarkNote) {
        // Bit 0x2 repeats the time zone lookup, so the date text in scoreText and the dueText
        // string are rebound.
        this.mMarkNote = MarkNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources2.BR.markNote);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter call made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markNote = this.mMarkNote;
        com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock assignment = this.mAssignment;
        // the option maps are only bound on a full rebind
        boolean bindOptionMaps = (dirtyFlags & 0x8L) != 0;
        Map submissionPolicyMap = bindOptionMaps ? MapFactory.getSubmissionPolicyMap() : null;
        int descriptionVisibility = 0;
        int caSubmissionPolicy;
        java.lang.String caDescription;
        TimeZone timeZone;
        long cbDeadlineDate;

        // 0xe matches a markNote change, an assignment change or a full pass. For example,
        // setMarkNote alone gives 0x2: the zone and deadline are read, but the 0xc branches are
        // skipped, so no view receives the null description or the policy of 0.
        // TimeZone.getTimeZone returns GMT for an id it does not recognise.
        if ((dirtyFlags & 0xeL) != 0) {
            // the time zone is looked up by the id held in markNote
            timeZone = TimeZone.getTimeZone(markNote);
            CourseBlock courseBlock;
            if (assignment != null) {
                courseBlock = assignment.getBlock();
            }
            else {
                courseBlock = null;
            }
            if (courseBlock != null) {
                cbDeadlineDate = courseBlock.getCbDeadlineDate();
            }
            else {
                // A missing assignment or a missing block gives a deadline of 0L, which is the
                // value the date adapters then receive.
                cbDeadlineDate = 0L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (assignment != null) {
                    caDescription = assignment.getCaDescription();
                    caSubmissionPolicy = assignment.getCaSubmissionPolicy();
                }
                else {
                    // Without an assignment, the policy falls back to 0 and the description to
                    // null.
                    caSubmissionPolicy = 0;
                    caDescription = null;
                }
                descriptionVisibility = app.util.StringFormatter.visibilityOf(caDescription);
            }
            else {
                caDescription = null;
                caSubmissionPolicy = 0;
            }
        }
        else {
            caDescription = null;
            caSubmissionPolicy = 0;
            timeZone = null;
            cbDeadlineDate = 0L;
        }
        // These views depend only on the assignment, so a markNote change on its own does not
        // reach them.
        if ((dirtyFlags & 0xcL) != 0) {

            app.base.control.ChatBindings.setVisibilityForDate(this.nameText, cbDeadlineDate);
            this.titleText.setVisibility(descriptionVisibility);
            app.base.control.BindingAdapters.setText(this.titleText, caDescription);
            app.base.control.ChatBindings.setVisibilityForDate(this.scoreText, cbDeadlineDate);
            app.base.control.ChatBindings.setVisibilityForDate(this.iconImage, cbDeadlineDate);
            app.base.control.ChatBindings.setVisibilityForDate(this.dueText, cbDeadlineDate);
            app.base.control.ClazzBindingAdapters.setSelectedOptionText(this.gradeText, caSubmissionPolicy);
            app.base.control.BindingAdapters.setSelectedOptionIcon(this.arrowImage, caSubmissionPolicy);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The date text needs both the deadline and the zone, so it is rebound when either bit
            // is set.
            app.base.control.ClazzBindingAdapters.setDateTimeText(this.scoreText, cbDeadlineDate, timeZone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.base.control.BindingAdapters.setText(this.dueText, markNote);
        }
        // The option map and icons for gradeText and arrowImage depend on no settable property, so
        // they are set only on a full invalidate.
        if (bindOptionMaps) {

            app.base.control.ClazzBindingAdapters.setOptionMap(this.gradeText, submissionPolicyMap, null, null);
            app.base.control.BindingAdapters.setIconOptions(this.arrowImage, AssignmentViewConstants.SUBMISSION_POLICY_ICONS, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): markNote
        flag 2 (0x4L): assignment
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
