/*
 * Abstract binding for a submission row with a barrier, status and arrow icons, and title, date
 * and score text. It carries seven bindable variables and has no inflate helper. Three variables
 * have concrete setters here, and each stores the value and then calls invalidateAll instead of
 * notifying a single property.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.AssignmentController;
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment;

public abstract class SubmissionItemBinding extends ViewDataBinding
  {

    /**
     * Layout barrier exposed next to the views; this class binds no value to it.
     */
    @Nullable
    public final Barrier barrier;

    @Nullable
    public final AppCompatImageView statusIcon;

    @Nullable
    public final TextView titleView;

    @Nullable
    public final TextView dateView;

    @Nullable
    public final TextView scoreView;

    @Nullable
    public final AppCompatImageView arrowIcon;


    /**
     * Boxed types let these flags and the point count be null, which is distinct from false or
     * zero.
     */
    @Nullable
    @Bindable
    protected Boolean isLate;
    @Nullable
    @Bindable
    protected String comment;
    @Nullable
    @Bindable
    protected Boolean isSubmitted;
    @Nullable
    @Bindable
    protected Integer maxPoints;
    @Nullable
    @Bindable
    protected Boolean canSubmit;
    @Nullable
    @Bindable
    protected AssignmentController controller;
    @Nullable
    @Bindable
    protected CourseAssignmentSubmissionWithAttachment submission;


    /**
     * Views are assigned in barrier, status icon, title, date, score, arrow order.
     */
    protected SubmissionItemBinding(Object bindingComponent, View root,
    int localFieldCount
    , Barrier barrier
    , AppCompatImageView statusIcon
    , TextView titleView
    , TextView dateView
    , TextView scoreView
    , AppCompatImageView arrowIcon
    )
      {
          super(bindingComponent, root, localFieldCount);
          this.barrier = barrier;
          this.statusIcon = statusIcon;
          this.titleView = titleView;
          this.dateView = dateView;
          this.scoreView = scoreView;
          this.arrowIcon = arrowIcon;
      }



  
    /** The submission the row shows; the fields had no setter. */
    public void setSubmission(@Nullable CourseAssignmentSubmissionWithAttachment submission) {
        this.submission = submission;
        // invalidateAll marks every binding expression dirty and requests a rebind, so changing
        // this one value refreshes the whole row.
        invalidateAll();
    }

    public void setController(@Nullable AssignmentController controller) {
        // Follows the same pattern: store the value, then invalidate everything.
        this.controller = controller;
        invalidateAll();
    }

    /** The row shows only while this is true. */
    public void setIsLate(@Nullable Boolean isLate) {
        // Stores the boxed flag, null included, before the full invalidation.
        this.isLate = isLate;
        invalidateAll();
    }
}
