/*
 * Declares the binding for the assignment row layout. It keeps direct references to the six views
 * in that layout and declares nine variable setters that a concrete subclass implements. Callers
 * get an instance from inflate, which inflates LayoutIds.clazzAssignment and returns the result
 * typed as this class. They then pass the assignment, its submission, the controller, the picker
 * and the display values through the setters. The views are final and fixed by the constructor,
 * while the variables are protected, non-final fields that may change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.AssignmentController;
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment;
import com.mineza.port.android.view.AssignmentPicker;

import app.resources2.LayoutIds;

public abstract class ClazzAssignmentBinding2 extends ViewDataBinding {

  public final Barrier barrier;

  public final AppCompatImageView icon;

  public final TextView titleText;

  public final TextView dueText;

  public final TextView statusText;

  public final AppCompatImageView badge;

  protected ClazzAssignmentWithCourseBlock assignment;

  protected Integer index;

  protected AssignmentController controller;

  protected String title;

  protected CourseAssignmentSubmissionWithAttachment submission;

  /**
   * enabled and highlighted are boxed Booleans, so each starts as null rather than false, a third
   * state a primitive boolean could not hold.
   */
  protected Boolean enabled;

  protected Boolean highlighted;

  protected String subtitle;

  protected AssignmentPicker picker;

  protected ClazzAssignmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView icon, TextView titleText, TextView dueText,
      TextView statusText, AppCompatImageView badge) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount, so the count
    // must match what the concrete subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.titleText = titleText;
    this.dueText = dueText;
    this.statusText = statusText;
    this.badge = badge;
  }

  public abstract void setAssignment(ClazzAssignmentWithCourseBlock assignment);

  public abstract void setIndex(Integer index);

  public abstract void setController(AssignmentController controller);

  public abstract void setTitle(String title);

  public abstract void setSubmission(CourseAssignmentSubmissionWithAttachment submission);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setSubtitle(String subtitle);

  public abstract void setPicker(AssignmentPicker picker);

  public static ClazzAssignmentBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a component was registered through
    // setDefaultComponent, so this overload suits callers that have no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClazzAssignmentBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters and the caller adds the view itself, as a RecyclerView
    // adapter does.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.clazzAssignment, root, attachToRoot, component);
  }
}
