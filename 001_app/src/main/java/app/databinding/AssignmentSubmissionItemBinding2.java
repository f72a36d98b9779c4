/*
 * Binds one assignment-submission row. Each setter stores its value in a field inherited from
 * ClazzAssignmentBinding2, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. Bit 0x200
 * stands for a full refresh; invalidateAll sets it, and the constructor calls invalidateAll, so
 * the first pass fills every view and attaches the listeners. Clicks and toggles come back through
 * onClick and onBindingToggle with a callback id and are forwarded to the controller or picker
 * along with the current submission. Access to the dirty flags is synchronized on the binding
 * itself.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.control.ImageBindings;
import app.base.control.ItemBindings;
import app.base.control.ItemSwipeListener;
import app.base.control.TextBindings;
import app.callback.BindingClickListener;
import app.callback.BindingToggleListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;

import com.mineza.core.controller.AssignmentController;
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentSubmission;
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment;
import com.mineza.port.android.view.AssignmentPicker;

public class AssignmentSubmissionItemBinding2 extends ClazzAssignmentBinding2 implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the barrier's resource id so that mapBindings finds the barrier by id and puts it in
     * slot 6 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.submissionBarrier, 6);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback2;
    private final ItemSwipeListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x200.
     * Bits 0x1 to 0x100 each stand for one bound value, as marked by the setters below.
     */
    private long mDirtyFlags = -1L;

    public AssignmentSubmissionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the layout into an array of 7 view slots, with the root
        // ConstraintLayout at index 0, and the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssignmentSubmissionItemBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (Barrier) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views; the root layout's tag is
        // later set to the submission uid.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.dueText.setTag(null);
        this.statusText.setTag(null);
        this.badge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // Callback ids let the shared onClick tell the listeners apart: id 2 opens the submission,
        // id 3 (attached to the icon) deletes it, and the toggle listener with id 1 is routed to
        // onBindingToggle.
        mCallback3 = new BindingToggleListener(this, 1);
        mCallback4 = new BindingClickListener(this, 3);
        // Queues a first pass that binds every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is in every mask that executeBindings
                // tests, so the other bits add nothing to a full refresh.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
	  public void setAssignment(ClazzAssignmentWithCourseBlock assignment){
		  this.assignment = assignment;
	  }
    @Override
	  public void setIndex(Integer index){
		  this.index = index;
		// Bit 0x80 appears only in mask 0x3a0, so a new index rewrites only the due text.
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}

        notifyPropertyChanged(BR.index);
        super.requestRebind();
	  }
    @Override
	  public void setController(AssignmentController controller){
		  this.controller = controller;
		// Bit 0x40 appears in no mask of executeBindings, because onClick reads the controller at
		// click time.
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}

        notifyPropertyChanged(BR.assignmentController);
        super.requestRebind();
	  }
    @Override
	  public void setTitle(String title){
		  this.subtitle = title;
		// Bit 0x10 drives mask 0x210, which reparses the title text from the field written here.
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}

        notifyPropertyChanged(BR.title);
        super.requestRebind();
	  }
    @Override
	  public void setSubmission(CourseAssignmentSubmissionWithAttachment submission){
		  this.submission = submission;
		// Bit 0x20 is in masks 0x3a0 and 0x220, so the due text and the root layout's uid tag are
		// both refreshed.
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}

        notifyPropertyChanged(BR.submission);
        super.requestRebind();
	  }
    @Override
	  public void setEnabled(Boolean enabled){
		  this.highlighted = enabled;
		// Bit 0x1 (mask 0x201) recomputes the visibilities of the icon, the due text and the
		// status text.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}

        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
	  }
    @Override
	  public void setHighlighted(Boolean highlighted){
		  this.enabled = highlighted;
		// Bit 0x4 (mask 0x204) recomputes the visibility of the whole row.
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}

        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
	  }
    @Override
	  public void setSubtitle(String subtitle){
		  this.title = subtitle;
		// Bit 0x100 is in mask 0x3a0 and refreshes the due text, which receives the field written
		// here as an argument.
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}

        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
	  }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onBindingToggle(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // picker
        AssignmentPicker picker = this.picker;
        // submission
        CourseAssignmentSubmissionWithAttachment submission = this.submission;

        // The callback id is not checked, because the only toggle listener here is the one with id
        // 1. A null picker makes the toggle do nothing.
        if (picker != null) {
            picker.onSelectSubmission(callbackArg_0, submission);
        }
    }
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Both cases pass the submission as read at click time, which may be null, and nothing
        // happens while no controller is set.
        switch(callbackId) {
            case 2: {
                // localize variables for thread safety
                // submission
                CourseAssignmentSubmissionWithAttachment submission = this.submission;
                // controller
                AssignmentController controller = this.controller;

                if (controller != null) {
                    controller.onClickOpenSubmission(submission);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // submission
                CourseAssignmentSubmissionWithAttachment submission = this.submission;
                // controller
                AssignmentController controller = this.controller;

                if (controller != null) {
                    controller.onClickDeleteSubmission(submission);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.Boolean enabled = this.enabled;
        AssignmentPicker picker = this.picker;
        java.lang.String subtitle = this.subtitle;
        CourseAssignmentSubmission submission = this.submission;
        java.lang.Integer index = this.index;
        java.lang.String title = this.title;
        // subtitle != null
        boolean subtitleJavaLangObjectNull = true;
        int highlightedViewVISIBLEViewGONE;
        int highlightedViewGONEViewVISIBLE;

        // safeUnbox turns a null highlighted value into false. For example, true gives the icon
        // VISIBLE and the due and status texts GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x201L) != 0) {
            boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x201L) != 0) {
                // The branch bits ORed into the local copy (0x400 to 0x20000) are not read again
                // in this method, except 0x2000 below.
                dirtyFlags |= highlightedUnboxed ? 2048L : 1024L;
            }
            highlightedViewVISIBLEViewGONE = highlightedUnboxed ? View.VISIBLE : View.GONE;
            boolean highlightedFalse = !highlightedUnboxed;
            if ((dirtyFlags & 0x201L) != 0) {
                dirtyFlags |= highlightedFalse ? 131072L : 65536L;
            }
            if (highlightedFalse) {
                highlightedViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                highlightedViewGONEViewVISIBLE = View.GONE;
            }
        } else {
            highlightedViewGONEViewVISIBLE = 0;
            highlightedViewVISIBLEViewGONE = 0;
        }
        int enabledViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x204L) != 0) {
            boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x204L) != 0) {
                dirtyFlags |= enabledUnboxed ? 32768L : 16384L;
            }
            enabledViewVISIBLEViewGONE = enabledUnboxed ? View.VISIBLE : View.GONE;
        } else {
            enabledViewVISIBLEViewGONE = 0;
        }
        // subtitleJavaLangObjectNull ends true only when subtitle is non-null. That case sets bit
        // 0x2000, which decides below whether Html.fromHtml runs.
        if ((dirtyFlags & 0x210L) != 0) {
            if (subtitle == null) {
                subtitleJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (subtitleJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            subtitleJavaLangObjectNull = false;
        }
        long submissionCasUid;
        int indexUnboxed;
        long submissionCasTimestamp;
        // Mask 0x3a0 covers the submission, the index, the title field and a full refresh. The uid
        // is fetched only when the submission bit or a full refresh is present, since only the
        // root tag uses it.
        if ((dirtyFlags & 0x3a0L) != 0) {
            // submission != null ? submission.getCasUid() : 0L
            submissionCasUid = (dirtyFlags & 0x220L) != 0 && submission != null ? submission.getCasUid() : 0L;
            // submission != null ? submission.getCasTimestamp() : 0L
            submissionCasTimestamp = submission != null ? submission.getCasTimestamp() : 0L;
            indexUnboxed = ViewDataBinding.safeUnbox(index);
        } else {
            submissionCasUid = 0L;
            submissionCasTimestamp = 0L;
            indexUnboxed = 0;
        }
        // the subtitle is shown as html, or as an empty text when it is null
        Spanned subtitleHtml = (dirtyFlags & 0x2000L) != 0 ? Html.fromHtml(subtitle) : null;
        // With a subtitle such as "<b>Due</b>", bit 0x2000 is set and the parsed Spanned is kept,
        // so only a null subtitle reaches the replacement.
        if ((dirtyFlags & 0x210L) != 0) {
            if (!subtitleJavaLangObjectNull) {
                subtitleHtml = SpannedString.valueOf("");
            }
        } else {
            subtitleHtml = null;
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.icon.setVisibility(highlightedViewVISIBLEViewGONE);
            this.dueText.setVisibility(highlightedViewGONEViewVISIBLE);
            this.statusText.setVisibility(highlightedViewGONEViewVISIBLE);
        }
        // Bound only on a full refresh: the delete listener on the icon, the status label resource
        // with a colon appended, and the badge, which gets no URI and the submission drawable
        // passed to setImageUri.
        if ((dirtyFlags & 0x200L) != 0) {
            this.icon.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(StringIds.statusLabel) + ":");
            AppCompatImageView badgeView = this.badge;
            ImageBindings.setImageUri(badgeView, null, AppCompatResources.getDrawable(badgeView.getContext(), DrawableIds.submissionIcon));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitleHtml);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            // Runs when the submission, the index or the title field changes, and a null
            // submission passes timestamp 0.
            TextBindings.setTimestampText(this.dueText, submissionCasTimestamp, title, indexUnboxed);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.rootLayout.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Tags the row with the submission uid, or 0 when there is no submission.
            this.rootLayout.setTag(submissionCasUid);
        }
        // A new picker (0x8) or a full rebind attaches the selection listeners.
        if ((dirtyFlags & 0x208L) != 0) {
            ItemBindings.setSelectableItem(this.rootLayout, picker, mCallback2, mCallback3);
        }
    }

    /**
     * Marks bit 0x8, which only the listener attachment step reads, and requests a rebind without
     * a property-change notification.
     */
    @Override
    public void setPicker(AssignmentPicker picker) {
        this.picker = picker;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
}
