/*
 * Binds one assignment submission row. executeBindings turns the canSubmit, isLate and isSubmitted
 * flags, the submission record, a comment string and a maximum point count into view visibility,
 * an HTML title, a row tag and a summary line. Two click listeners send taps back through
 * handleClick to the controller. Setters mark bits in dirtyFlags, and invalidateAll marks the
 * full-refresh bit 0x200, which every mask in executeBindings includes, so one full pass after
 * construction sets every view. dirtyFlags is shared under the instance lock between those writers
 * and the one pass that consumes it.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AssignmentSubmissionItemBinding extends SubmissionItemBinding implements callbacks.BindingClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Registers the barrier, which has no binding expression, so that mapBindings still places
        // it at index 6 of the bindings array the constructor reads.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.resources2.ResourceIds.barrier, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll call replaces it with
     * 0x200 before any pass runs. Zero means no pending work.
     */
    private long dirtyFlags = -1L;

    public AssignmentSubmissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the bound views, and 6 is
        // the barrier registered in viewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits set by setters are replaced by the full-refresh
            // bit. Nothing is lost, because every mask includes 0x200 and the next pass recomputes
            // everything.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final void handleClick(int viewId, android.view.View callbackArg_0) {
        // Ids 1 and 2 match the BindingClickListener ids built in the constructor: 1 is the row
        // listener and 2 the status icon listener. The fields are read at click time, so a tap
        // uses the latest submission. A tap with no controller is dropped, while a null submission
        // is still passed through.
        switch(viewId) {
            case 1: {
                com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission = this.submission;
                boolean controllerJavaLangObjectNull = false;
                com.mineza.core.controller.AssignmentController controller = this.controller;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onClickSubmission(submission);
                }
                break;
            }
            case 2: {
                com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission = this.submission;
                boolean controllerJavaLangObjectNull = false;
                com.mineza.core.controller.AssignmentController controller = this.controller;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onClickSubmissionIcon(submission);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass marks bits for the next pass rather than having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean canSubmit_ = this.canSubmit;
        java.lang.Boolean isLate_ = this.isLate;
        com.mineza.lib.db.entities.CourseAssignmentSubmission submission_ = this.submission;
        java.lang.Integer number = this.maxPoints;
        java.lang.String commentstr = this.comment;
        java.lang.Boolean isSubmitted_ = this.isSubmitted;
        boolean submissionJavaLangObjectNull = false;
        int canSubmitViewVISIBLEViewGONE;
        int submissionBooleanViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x301L) != 0) {

                // safeUnbox turns a null Boolean into false, so a missing canSubmit or isSubmitted
                // counts as false.
                boolean canSubmitInt1Int0int = ViewDataBinding.safeUnbox(canSubmit_);
                boolean isSubmitted = ViewDataBinding.safeUnbox(isSubmitted_);
                // Under mask 0x201 the date and score views get the inverse of canSubmit: true
                // hides them (GONE), while false or null shows them. Bits 0x10000 and 0x20000 only
                // record, in this local copy, which branch was taken.
                long canSubmitFlags = dirtyFlags & 0x201L;
                if (canSubmitFlags != 0) {
                    boolean cannotSubmit = !canSubmitInt1Int0int;
                    if (canSubmitFlags != 0) {
                        if (cannotSubmit) {
                                dirtyFlags |= 0x00020000L;
                        }
                        else {
                                dirtyFlags |= 0x00010000L;
                        }
                    }
                    canSubmitViewVISIBLEViewGONE = cannotSubmit ? View.VISIBLE : View.GONE;
                }
                else {
                    // The visibility is applied under the same 0x201 mask, so this value is never
                    // pushed to a view.
                    canSubmitViewVISIBLEViewGONE = 0;
                }
                // The status icon shows only while submitting is allowed and nothing is submitted
                // yet. canSubmit true with isSubmitted false gives VISIBLE, and any other pair
                // gives GONE.
                boolean submissionisSubmitted_1 = canSubmitInt1Int0int & !isSubmitted;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (submissionisSubmitted_1) {
                            dirtyFlags |= 0x00000800L;
                    }
                    else {
                            dirtyFlags |= 0x00000400L;
                    }
                }
                submissionBooleanViewVISIBLEViewGONE = submissionisSubmitted_1 ? View.VISIBLE : View.GONE;
        }
        else {
                submissionBooleanViewVISIBLEViewGONE = 0;
                canSubmitViewVISIBLEViewGONE = 0;
        }
        int isLateViewVISIBLEViewGONE;
        // The whole row is visible only when isLate is true. False or null sets rootLayout to GONE
        // under mask 0x204.
        long isLateFlags = dirtyFlags & 0x204L;
        if (isLateFlags != 0) {

                boolean isLate = ViewDataBinding.safeUnbox(isLate_);
                if (isLateFlags != 0) {
                    if (isLate) {
                            dirtyFlags |= 0x00008000L;
                    }
                    else {
                            dirtyFlags |= 0x00004000L;
                    }
                }
                isLateViewVISIBLEViewGONE = isLate ? View.VISIBLE : View.GONE;
        }
        else {
                isLateViewVISIBLEViewGONE = 0;
        }
        java.lang.String submissionCasText;
        long submissionCasUid;
        int maxPointsInt;
        long submissionCasTimestamp;
        // Mask 0x2d0 covers the summary inputs, and inside it 0x210 limits the title and uid reads
        // to submission changes and full refreshes. A null submission yields a null text, uid 0
        // and timestamp 0.
        if ((dirtyFlags & 0x2d0L) != 0) {

                long casTextFlags = dirtyFlags & 0x210L;
                if (casTextFlags != 0) {

                        if (submission_ != null) {
                                submissionCasText = submission_.getCasText();
                                submissionCasUid = submission_.getCasUid();
                        }
                        else {
                                submissionCasUid = 0L;
                                submissionCasText = null;
                        }

                        boolean hasCasText = (submissionCasText) != (null);
                    if (casTextFlags != 0) {
                        if (hasCasText) {
                                // Bit 0x2000 is ORed only into this local copy, and only when text
                                // exists. The HTML parse below keys off it, so fromHtml never
                                // receives null.
                                dirtyFlags |= 0x00002000L;
                        }
                        else {
                                dirtyFlags |= 0x00001000L;
                        }
                    }
                    submissionJavaLangObjectNull = hasCasText;
                }
                else {
                        submissionCasUid = 0L;
                        submissionCasText = null;
                }
                submissionCasTimestamp = submission_ != null ? submission_.getCasTimestamp() : 0L;

                // A null maximum point count becomes 0 through safeUnbox.
                maxPointsInt = ViewDataBinding.safeUnbox(number);
        }
        else {
                submissionCasUid = 0L;
                submissionCasTimestamp = 0L;
                submissionCasText = null;
                maxPointsInt = 0;
        }
        // A text such as <b>Essay</b> is parsed into a bold span. When the text is null, the
        // branch below substitutes an empty SpannedString, so the title gets empty text instead of
        // null.
        Spanned Htmlsubmission = (dirtyFlags & 0x2000L) != 0 ? Html.fromHtml(submissionCasText) : null;
        long casTextFlags = dirtyFlags & 0x210L;
        if (casTextFlags != 0) {
                if (!submissionJavaLangObjectNull) {
                        Htmlsubmission = SpannedString.valueOf("");
                }
        }
        else {
                Htmlsubmission = null;
        }
        if ((dirtyFlags & 0x301L) != 0) {

                this.statusIcon.setVisibility(submissionBooleanViewVISIBLEViewGONE);
        }
        // Only a full refresh reaches this block, so the listeners, the score label and the arrow
        // drawable are set once per invalidateAll, not on each data change. The score label is the
        // resource string followed by a colon.
        if ((dirtyFlags & 0x200L) != 0) {

                this.statusIcon.setOnClickListener(secondClickListener);
                app.base.control.BindingAdapters.setText(scoreView, scoreView.getResources().getString(app.resources2.ResourceIds3.scoreLabel) + ":");
                androidx.appcompat.widget.AppCompatImageView arrowIcon = this.arrowIcon;
                app.base.control.BindingAdapters.setIconDrawable(arrowIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.getContext(), app.resources2.DrawableIds.arrowDrawable));
                // The row click goes to firstClickListener (id 1, onClickSubmission), with null
                // for the other two listener arguments.
                app.base.control.LayoutBindings.setItemListeners(rootLayout, null, firstClickListener, null);
        }
        if (casTextFlags != 0) {

                app.base.control.BindingAdapters.setText(titleView, Htmlsubmission);
                // The row's tag carries the submission uid as a Long: uid 42 becomes tag 42L, and
                // with no submission the tag is 0L.
                this.rootLayout.setTag(Long.valueOf(submissionCasUid));
        }
        if ((dirtyFlags & 0x201L) != 0) {

                this.dateView.setVisibility(canSubmitViewVISIBLEViewGONE);
                this.scoreView.setVisibility(canSubmitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {

                // Timestamp, comment and maximum points are passed together whenever mask 0x2d0 is
                // hit, so any of them changing redraws the whole summary on the date view.
                app.base.control.ChatBindings.setSubmissionSummary(dateView, submissionCasTimestamp, commentstr, maxPointsInt);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                this.rootLayout.setVisibility(isLateViewVISIBLEViewGONE);
        }
    }
    private AssignmentSubmissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order (indices 6, 5, 2, 4, 3, 1),
        // not index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views. rootLayout's tag is later reused
        // for the submission uid.
        this.statusIcon.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.scoreView.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new callbacks.BindingClickListener(this, 1);
        secondClickListener = new callbacks.BindingClickListener(this, 2);
        invalidateAll();
    }

}
