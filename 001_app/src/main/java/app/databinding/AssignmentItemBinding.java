/*
 * Binds one assignment row of a course list. Setters store the assignment, course block, position,
 * label or presenter, set a dirty bit and request a rebind. executeBindings later turns the
 * pending bits into view updates. Each pass takes the bits and clears them under the object lock,
 * reads only the inputs whose bits are set, derives texts and visibilities, and pushes them to the
 * inherited views. Assignment data drives the title, status, metrics and mark, while course block
 * data drives the description text, deadline, late penalty, max points and indent; a row click
 * goes back to the presenter with the current assignment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.core.controller.ContentIcons;
import com.mineza.lib.db.entities.AssignmentProgressSummary;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.lib.db.entities.CourseAssignmentMark;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.port.android.view.AssignmentViewConstants;

import app.base.control.AssignmentStatusBindings;
import app.base.control.ChatBindings;
import app.base.control.ClazzBindingAdapters;
import app.base.control.LayoutBindings;
import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

/**
 * The class is its own click callback: the constructor builds the single BindingClickListener with
 * id 1, and that listener calls onClick below, which does not look at the id.
 */
public class AssignmentItemBinding extends AssignmentCourseBlockBinding implements BindingClickListener.ClickCallback {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  
  /**
   * Maps the layout ids of views that carry no binding tag to their slots in the bindings array,
   * so mapBindings puts the icon in slot 10 and the barrier in slot 11 next to the tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.assignment_icon, 10);
    sViewsWithIds.put(ResourceIds.assignment_barrier, 11);
  }


  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener clickListener;

  /**
   * Pending-change bits are 0x1 presenter, 0x2 assignment, 0x4 course block, 0x8 position, 0x10
   * label and 0x20 full refresh; the starting all-ones value is replaced by 0x20 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  

  public AssignmentItemBinding(DataBindingComponent bindingComponent, View root) {
    // Collects twelve view slots from the inflated root; the private constructor casts each slot
    // to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so any single-field bits are dropped; 0x20 is inside every mask
      // that executeBindings tests, so the next pass redoes all work, including the click listener
      // and icon map setup.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  
  @Override
  public void setAssignment(ClazzAssignmentWithMetrics assignment) {
    this.mAssignment = assignment;
      {
          synchronized(this) {
              // Only the assignment bit is set, so the next pass recomputes the title, description
              // visibility, status, metrics and mark text, and leaves the deadline, late penalty
              // and indent alone.
              mDirtyFlags |= 0x2L;
          }
          // Notifies observers that the property changed; the views change only when the scheduled
          // rebind runs executeBindings.
          notifyPropertyChanged(BR.assignment);
          super.requestRebind();
      }
  }
  @Override
  public void setCourseBlock(CourseBlockWithCompleteEntity courseBlock) {
    this.mCourseBlock = courseBlock;
      {
          synchronized(this) {
              // The course block bit reaches the max points, late penalty, description text,
              // deadline and indent blocks (masks 0x24, 0x26, 0x3c).
              mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(BR.courseBlock);
          super.requestRebind();
      }
  }
  @Override
  public void setPosition(Integer position) {
    this.mPosition = position;
      {
          synchronized(this) {
              // Position feeds only the deadline text, so its bit is caught only by the 0x3c mask.
              mDirtyFlags |= 0x8L;
          }
          notifyPropertyChanged(BR.position);
          super.requestRebind();
      }
  }
  @Override
  public void setPresenter(AssignmentItemPresenter presenter) {
    this.mPresenter = presenter;
      {
          synchronized(this) {
              // No mask in executeBindings tests 0x1, so a new presenter changes no view; onClick
              // reads mPresenter at the moment of the click.
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(BR.presenter);
          super.requestRebind();
      }
  }
  @Override
  public void setLabel(String label) {
    this.mLabel = label;
      {
          synchronized(this) {
              // Like position, the label is read only when building the deadline text under mask
              // 0x3c.
              mDirtyFlags |= 0x10L;
          }
          notifyPropertyChanged(BR.label);
          super.requestRebind();
      }
  }
  @Override
  public final void onClick(int callbackId, View childView) {
    {
      // presenter!=null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      AssignmentItemPresenter presenter = mPresenter;
      // clazzWork
      ClazzAssignmentWithMetrics clazzWork = mAssignment;



      // Reads the presenter and assignment fields at click time. With no presenter the click is
      // dropped; a null assignment is passed to the presenter as it is.
      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {




        presenter.onClickAssignment(clazzWork);
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter that runs during this pass records
      // its change for another pass and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works on one consistent set of
    // inputs.
    ClazzAssignmentWithMetrics assignment = mAssignment;

    CourseBlockWithCompleteEntity courseBlock = mCourseBlock;
    java.lang.Integer position = mPosition;
    java.lang.String label = mLabel;

    // field: assignment.caDescription
    String assignmentCaDescription5 = null;
    // field: assignment.caDescription == null
    boolean assignmentCaDescription6 = false;
    // field: assignment.progressSummary
    AssignmentProgressSummary assignmentProgressSummary7 = null;
    // field: assignment.progressSummary
    int assignmentProgressSummaryNotSubmittedStudents8 = 0;
    // field: assignment.progressSummary
    int assignmentProgressSummaryMarkedStudents9 = 0;
    // field: assignment.progressSummary
    int assignmentProgressSummarySubmittedStudents10 = 0;
    // field: assignment.progressSummary
    boolean assignmentProgressSummaryHasMetricsPermission11 = false;
    // field: assignment.caTitle
    String assignmentCaTitle12 = null;
    // field: assignment.mark
    CourseAssignmentMark assignmentMark13 = null;
    // field: (assignment.mark != null ? assignment.mark.camMark : 0) + "/"
    String assignmentMarkCamMark14 = null;
    // field: assignment.mark != null
    boolean assignmentMarkNotNull15 = false;
    // field: assignment.mark.camPenalty
    int assignmentMarkCamPenalty = 0;
    // field: assignment.mark != null && assignment.mark.camPenalty != 0
    boolean assignmentMarkHasPenalty = false;
    // field: visibility of the late penalty text
    int assignmentMarkCamPenalty16 = 0;
    // field: visibility of the mark text
    int markVisibility = 0;
    // field: visibility of the description
    int descriptionVisibility = 0;
    // field: visibility of the progress summary
    int metricsVisibility = 0;
    // field: visibility of the submission status
    int noMetricsVisibility = 0;
    // field: progress summary text
    String progressSummaryString = null;
    // field: courseBlock.cbDeadlineDate
    long courseBlockCbDeadlineDate17 = 0;
    // field: courseBlock.cbDescription
    String courseBlockCbDescription18 = null;
    // field: courseBlock.cbLateSubmissionPenalty
    int courseBlockCbLateSubmissionPenalty19 = 0;
    // field: courseBlock.cbIndentLevel
    int courseBlockCbIndentLevel20 = 0;
    // field: courseBlock.cbMaxPoints
    int courseBlockCbMaxPoints21 = 0;
    // field: late penalty text
    String latePenaltyString = null;
    // field: mark text
    String markString = null;
    // field: position
    int positionEmpty0 = 0;
    // field: assignment.fileSubmissionStatus
    int assignmentFileSubmissionStatus22 = 0;
    // field: status icon hidden
    boolean hideStatusIcon = false;
    // field: visibility of the status icon
    int statusIconVisibility = 0;

    // Assignment-derived values are needed when the assignment changed, when everything changed,
    // or when the course block changed, because the mark text also uses the course block.
    if ((dirtyFlags & 0x26L) != 0) {
        if ((dirtyFlags & 0x22L) != 0) {
                // With a null assignment the title, description and status keep their defaults of
                // null and 0, so a null assignment also hides the subtitle.
                if (assignment != null) {
                    // read assignment.caDescription
                    assignmentCaDescription5 = assignment.getCaDescription();
                    // read assignment.progressSummary
                    assignmentProgressSummary7 = assignment.getProgressSummary();
                    // read assignment.caTitle
                    assignmentCaTitle12 = assignment.getCaTitle();
                    // read assignment.fileSubmissionStatus
                    assignmentFileSubmissionStatus22 = assignment.getFileSubmissionStatus();
                }

                // read assignment.caDescription == null
                assignmentCaDescription6 = (assignmentCaDescription5) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(assignmentCaDescription6) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Without a progress summary all three counts stay 0 and the permission stays
                // false, which shows the status text and hides the counts line.
                if (assignmentProgressSummary7 != null) {
                    // read assignment.progressSummary.calculateNotSubmittedStudents()
                    assignmentProgressSummaryNotSubmittedStudents8 = assignmentProgressSummary7.calculateNotSubmittedStudents();
                    // read assignment.progressSummary.markedStudents
                    assignmentProgressSummaryMarkedStudents9 = assignmentProgressSummary7.getMarkedStudents();
                    // read assignment.progressSummary.submittedStudents
                    assignmentProgressSummarySubmittedStudents10 = assignmentProgressSummary7.getSubmittedStudents();
                    // read assignment.progressSummary.hasMetricsPermission
                    assignmentProgressSummaryHasMetricsPermission11 = assignmentProgressSummary7.getHasMetricsPermission();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(assignmentProgressSummaryHasMetricsPermission11) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        // Bit 0x100 marks a missing metrics permission; it is tested again further
                        // down when deciding whether the status icon shows.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // Only a null description hides the subtitle; an empty but non-null one leaves it
            // visible.
            descriptionVisibility = assignmentCaDescription6 ? android.view.View.GONE : android.view.View.VISIBLE;
            // Fills progress_summary_format with three pairs of count and label, in the order not
            // submitted, submitted, marked; with no summary all three counts are 0.
            progressSummaryString = this.durationView.getResources().getString(ResourceIds3.progress_summary_format,
                    assignmentProgressSummaryNotSubmittedStudents8, this.durationView.getResources().getString(ResourceIds3.not_submitted),
                    assignmentProgressSummarySubmittedStudents10, this.durationView.getResources().getString(ResourceIds3.submitted),
                    assignmentProgressSummaryMarkedStudents9, this.durationView.getResources().getString(ResourceIds3.marked));
            // Metrics and status exclude each other: with permission the counts line shows and the
            // status text is hidden, and without permission it is the reverse.
            metricsVisibility = assignmentProgressSummaryHasMetricsPermission11 ? android.view.View.VISIBLE : android.view.View.GONE;
            noMetricsVisibility = assignmentProgressSummaryHasMetricsPermission11 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

                // The mark is read under the wider 0x26 mask because the mark text must be rebuilt
                // even when only the course block's max points change.
                if (assignment != null) {
                    // read assignment.mark
                    assignmentMark13 = assignment.getMark();
                }

                // read (assignment.mark != null ? assignment.mark.camMark : 0) + "/"
                assignmentMarkCamMark14 = ((assignmentMark13 != null) ? assignmentMark13.getCamMark() : 0.0F) + "/";

        if ((dirtyFlags & 0x22L) != 0) {
                // read assignment.mark != null
                assignmentMarkNotNull15 = (assignmentMark13) != (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(assignmentMarkNotNull15) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                if (assignmentMark13 != null) {
                    // read assignment.mark.camPenalty
                    assignmentMarkCamPenalty = assignmentMark13.getCamPenalty();
                }
                // The score line shows only when a mark exists.
                markVisibility = assignmentMarkNotNull15 ? android.view.View.VISIBLE : android.view.View.GONE;

                // read assignment.mark != null ? assignment.mark.camPenalty != 0 : false
                assignmentMarkHasPenalty = (assignmentMarkCamPenalty != 0) & assignmentMarkNotNull15;
            if((dirtyFlags & 0x22L) != 0) {
                if(assignmentMarkHasPenalty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                assignmentMarkCamPenalty16 = assignmentMarkHasPenalty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x3eL) != 0) {
            // The deadline feeds both the timestamp and deadline text adapters, which run on
            // course block, position, label or full changes.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (courseBlock != null) {
                    // read courseBlock.cbDeadlineDate
                    courseBlockCbDeadlineDate17 = courseBlock.getCbDeadlineDate();
                }
            }

            if ((dirtyFlags & 0x26L) != 0) {
                if (courseBlock != null) {
                    // read courseBlock.cbMaxPoints
                    courseBlockCbMaxPoints21 = courseBlock.getCbMaxPoints();
                }
                // Example: prefix "8.5/" and max points 10 give "8.5/10 " followed by the points
                // string. With a null course block the max points read as 0.
                markString = assignmentMarkCamMark14 + courseBlockCbMaxPoints21 + " " + this.scoreView.getResources().getString(ResourceIds3.points);
            }

            if ((dirtyFlags & 0x24L) != 0) {
                if (courseBlock != null) {
                    // read courseBlock.cbLateSubmissionPenalty
                    courseBlockCbLateSubmissionPenalty19 = courseBlock.getCbLateSubmissionPenalty();
                    // read courseBlock.cbIndentLevel
                    courseBlockCbIndentLevel20 = courseBlock.getCbIndentLevel();
                    // read courseBlock.cbDescription
                    courseBlockCbDescription18 = courseBlock.getCbDescription();
                }
                // Formats the penalty number into late_penalty_format; a null course block formats
                // 0.
                latePenaltyString = this.commentView.getResources().getString(ResourceIds3.late_penalty_format, courseBlockCbLateSubmissionPenalty19);
            }
    }
    if ((dirtyFlags & 0x3cL) != 0) {
        // safeUnbox turns a null position into 0 instead of throwing.
        positionEmpty0 = ViewDataBinding.safeUnbox(position);
    }
    // without metrics permission the status icon is hidden while nothing has been submitted
    hideStatusIcon = (dirtyFlags & 0x100L) != 0 && assignmentFileSubmissionStatus22 == 0;
    // The net result is that the icon shows only when there is no metrics permission and the file
    // submission status is not 0.
    if ((dirtyFlags & 0x22L) != 0) {
      if (assignmentProgressSummaryHasMetricsPermission11) {
          // With metrics permission the counts line takes the place of the status, so the icon is
          // always hidden.
          hideStatusIcon = true;
      }
      if ((dirtyFlags & 0x22L) != 0) {
          if (hideStatusIcon) {
              dirtyFlags |= 0x20000L;
          } else {
              dirtyFlags |= 0x10000L;
          }
      }
      statusIconVisibility = hideStatusIcon ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // Applies all assignment-only updates together. The status view gets both its visibility and
      // its submission status text, and the arrow icon gets both its visibility and its status
      // icon.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, assignmentCaTitle12);
      this.subtitleView.setVisibility(descriptionVisibility);
      this.statusView.setVisibility(noMetricsVisibility);
      ClazzBindingAdapters.setFileSubmissionStatus(this.statusView, assignmentFileSubmissionStatus22);
      this.commentView.setVisibility(assignmentMarkCamPenalty16);
      this.durationView.setVisibility(metricsVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, progressSummaryString);
      this.arrowIcon.setVisibility(statusIconVisibility);
      AssignmentStatusBindings.setFileSubmissionStatusIcon(this.arrowIcon, assignmentFileSubmissionStatus22);
      this.scoreView.setVisibility(markVisibility);
    }
    // Course block updates; the same deadline timestamp goes to both the icon view and the due
    // date view.
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, courseBlockCbDescription18);
      ChatBindings.setTimestamp(this.iconView, courseBlockCbDeadlineDate17);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, latePenaltyString);
      ChatBindings.setTimestamp(this.dueDateView, courseBlockCbDeadlineDate17);
      LayoutBindings.setIndentLevel(this.rootLayout, courseBlockCbIndentLevel20);
    }
    // Setup that runs only on a full refresh: the fixed assignment icon, the row click listener
    // and the status icon map, none of which depend on bound data.
    if ((dirtyFlags & 0x20L) != 0) {
        ClazzBindingAdapters.setIcon(
            this.statusView, 
            ContentIcons.ASSIGNMENT_ICON
            , null, 
            null);
        this.rootLayout.setOnClickListener(clickListener);
        AssignmentStatusBindings.setStatusIconMap(this.arrowIcon, AssignmentViewConstants.STATUS_ICON_MAP, null);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      // The deadline text combines the deadline, the label and the unboxed position, so it is
      // rebuilt when any of them or the course block changes.
      ChatBindings.setDeadlineText(this.dueDateView, courseBlockCbDeadlineDate17, label, positionEmpty0);
    }
    if ((dirtyFlags & 0x26L) != 0) {
        // Set at the end, once both the assignment part and the course block part of markString
        // have been computed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, markString);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial full-refresh bit, means a bind is still waiting to run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private AssignmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Hands the view slots to the base in its parameter order; the slot numbers come from the
    // layout tags and from sViewsWithIds (10 and 11).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the layout tags that mapBindings used to find each bound view.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.iconView.setTag(null);
    this.statusView.setTag(null);
    this.commentView.setTag(null);
    this.dueDateView.setTag(null);
    this.durationView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.arrowIcon.setTag(null);
    this.scoreView.setTag(null);

    // Links the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    // Schedules the first bind as a full refresh with bit 0x20.
    invalidateAll();
  }

}
