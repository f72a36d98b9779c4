/*
 * Binds one assignment-mark row. Each setter stores its value, ORs its own bit into mDirtyFlags
 * (0x1 late, 0x2 assignment, 0x4 mark, 0x8 column index) and requests a rebind. invalidateAll sets
 * 0x10 instead. executeBindings then copies and clears the bits under the lock and updates only
 * the views whose mask matches. Every mask it tests includes 0x10, so a full invalidation
 * refreshes every view. The status icon and title lookup tables are installed only on that full
 * pass, while the per-column icon and title follow the column index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.control.BindingAdapters;
import app.base.control.ClazzBindingAdapters;
import app.base.control.ImageBindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

import com.mineza.core.controller.AssignmentStatusTexts;
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentMark;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.port.android.view.AssignmentStatusIcons;

public  class AssignmentMarkItemBinding extends ClazzAssignmentMarkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mark label has no binding tag, so its id is mapped to slot 7; mapBindings then puts
        // it in bindings[7], which is the third view passed to the superclass.
        sViewsWithIds.put(ResourceIds.mark_label, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;


    public AssignmentMarkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, are allocated; slot 0 receives the root ConstraintLayout
        // and slots 1 to 7 receive the child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssignmentMarkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // mapBindings found these views through their tags; the tags are cleared now that the
        // binding holds direct references.
        this.commentText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.submittedIcon.setTag(null);
        this.markText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x10; that
                // loses nothing because 0x10 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAssignment(@Nullable ClazzAssignmentWithCourseBlock assignment) {
        this.mAssignment = assignment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assignment);
        super.requestRebind();
    }
    @Override
    public void setMark(@Nullable CourseAssignmentMark mark) {
        this.mMark = mark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mark);
        super.requestRebind();
    }
    @Override
    public void setColumnIndex(int columnIndex) {
        this.mColumnIndex = columnIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.columnIndex);
        super.requestRebind();
    }
    @Override
    public void setLate(@Nullable Boolean late) {
        this.mLate = late;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.late);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean lateValue = mLate;
        ClazzAssignmentWithCourseBlock assignment = mAssignment;
        CourseAssignmentMark mark = mMark;
        int columnIndex = mColumnIndex;
        int zero = 0;
        boolean late;
        int lateVisibility;
        // 0x15 covers late, mark and full invalidation, the inputs of both the late visibility and
        // the penalty visibility; a null late value unboxes to false.
        if ((dirtyFlags & 0x15L) != 0L) {
            late = ViewDataBinding.safeUnbox(lateValue);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= late ? 0x40L : 0x20L;
            }
            // Only a late or full change (mask 0x11) can yield GONE. For example, late false with
            // flags 0x1 hides the submitted icon, mark and score. A mark-only change leaves
            // VISIBLE here, but that value is not applied because the view update below also tests
            // 0x11.
            if ((dirtyFlags & 0x11L) != 0L && !late) {
                lateVisibility = View.GONE;
            } else {
                lateVisibility = View.VISIBLE;
            }
        } else {
            late = false;
            lateVisibility = 0;
        }
        // Starts at 1 and drops to 0 only for a nonzero column index, so column 0 is the special
        // case.
        int statusIsZero = 1;
        // The score string needs both the mark and the block's maximum points, so it is recomputed
        // on assignment (0x2), mark (0x4) or full (0x10) changes.
        long blockFlags = dirtyFlags & 0x16L;
        String latePenaltyText;
        int cbMaxPoints;
        if (blockFlags != 0L) {
            CourseBlock block;
            if (assignment != null) {
                block = assignment.getBlock();
            } else {
                block = null;
            }
            // A null assignment or a null block gives 0 maximum points, and a late penalty of 0
            // below.
            if (block != null) {
                cbMaxPoints = block.getCbMaxPoints();
            } else {
                cbMaxPoints = 0;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                int latePenalty = block != null ? block.getCbLateSubmissionPenalty() : 0;
                // The penalty number is formatted into the late_penalty string resource; this text
                // is computed only when the assignment or everything changed (0x12).
                latePenaltyText = commentText.getResources().getString(ResourceIds3.late_penalty, latePenalty);
            } else {
                latePenaltyText = null;
            }
        } else {
            latePenaltyText = null;
            cbMaxPoints = 0;
        }
        String scoreValue;
        int penaltyVisibility;
        if ((dirtyFlags & 0x17L) != 0L) {
            if (blockFlags != 0L) {
                // For example, a mark of 7.5 against 10 maximum points gives "7.5/10 " followed by
                // the points string; a null mark shows 0.0.
                scoreValue = (mark != null ? mark.getCamMark() : 0.0F) + "/" + cbMaxPoints + " "
                        + scoreText.getResources().getString(ResourceIds3.points);
            } else {
                scoreValue = null;
            }
            long penaltyFlags = dirtyFlags & 0x15L;
            if (penaltyFlags != 0L) {
                // The penalty line shows only when the row is late and the mark has a nonzero
                // penalty; late with a null mark, or with penalty 0, gives GONE.
                boolean showPenalty = late & (mark != null ? mark.getCamPenalty() : 0) != 0;
                if (penaltyFlags != 0L) {
                    dirtyFlags |= showPenalty ? 0x100L : 0x80L;
                }
                penaltyVisibility = showPenalty ? View.VISIBLE : View.GONE;
            } else {
                penaltyVisibility = 0;
            }
        } else {
            penaltyVisibility = 0;
            scoreValue = null;
        }
        long columnFlags = dirtyFlags & 0x18L;
        int statusIconVisibility;
        if (columnFlags != 0L) {
            if (columnIndex != 0) {
                statusIsZero = 0;
            }
            if (columnFlags != 0L) {
                dirtyFlags |= statusIsZero != 0 ? 0x400L : 0x200L;
            }
            // Column 0 makes the status icon INVISIBLE, so it still takes up layout space; any
            // other column uses 0, which equals View.VISIBLE.
            statusIconVisibility = statusIsZero != 0 ? View.INVISIBLE : zero;
        } else {
            statusIconVisibility = 0;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // The penalty text and its visibility are applied under different masks, so a
            // late-only change toggles visibility without rebuilding the string.
            BindingAdapters.setText(commentText, latePenaltyText);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            commentText.setVisibility(penaltyVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            statusIcon.setVisibility(statusIconVisibility);
            // The icon and title are chosen per column each time the column or everything changes;
            // the lookup tables they draw from are set just below on full invalidation only.
            ImageBindingAdapters.setStatusIcon(statusIcon, columnIndex);
            ClazzBindingAdapters.setAssignmentStatus(titleText, columnIndex);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            ImageBindingAdapters.setStatusIconLookup(statusIcon, AssignmentStatusIcons.STATUS_ICON_LOOKUP, null);
            ClazzBindingAdapters.setAssignmentStatusLookup(titleText, AssignmentStatusTexts.STATUS_TEXT_LOOKUP, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            submittedIcon.setVisibility(lateVisibility);
            markText.setVisibility(lateVisibility);
            scoreText.setVisibility(lateVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.setText(scoreText, scoreValue);
        }
    }
}
