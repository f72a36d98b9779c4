/*
 * Abstract data-binding class for the LayoutIds.assignment_progress layout. It holds final
 * references to two indicator views, the count and label TextViews, and four ConstraintLayout
 * sections, plus one AssignmentProgressSummary slot. Callers get an instance from inflate, which
 * passes the layout id to ViewDataBinding.inflateInternal. They then push data in through
 * setProgressSummary, whose body lives in a concrete subclass. The view references are fixed at
 * construction; only mProgressSummary is non-final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.AssignmentProgressSummary;

import app.resources2.LayoutIds;

public abstract class AssignmentProgressBinding extends ViewDataBinding {
  public final View assignmentProgressView;

  public final View startedIndicatorView;

  public final View completedIndicatorView;

  public final TextView assignmentProgressCompleteCount;

  public final TextView assignmentProgressLateCount;

  public final TextView assignmentProgressPendingTextView;

  public final TextView assignmentProgressStartedTextView;

  public final TextView completedTextView;

  public final TextView lateTextView;

  public final ConstraintLayout completedLayout;

  public final ConstraintLayout lateLayout;

  public final ConstraintLayout pendingLayout;

  public final ConstraintLayout startedLayout;

  /**
   * Null until a subclass writes it, since nothing in this class assigns or reads it.
   */
  protected AssignmentProgressSummary mProgressSummary;

  /**
   * Protected, so only subclasses or same-package code build it. The base constructor takes the
   * root view and _localFieldCount, then each view argument goes into the same-named final field.
   * Because three arguments are plain View, four are ConstraintLayout and five are TextView, the
   * compiler cannot catch two of the same type passed in swapped positions.
   */
  protected AssignmentProgressBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View assignmentProgressView,
      final View startedIndicatorView, final View completedIndicatorView,
      final TextView assignmentProgressCompleteCount, final TextView assignmentProgressLateCount,
      final TextView assignmentProgressPendingTextView,
      final TextView assignmentProgressStartedTextView, final TextView completedTextView,
      final TextView lateTextView, final ConstraintLayout completedLayout,
      final ConstraintLayout lateLayout, final ConstraintLayout pendingLayout,
      final ConstraintLayout startedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentProgressView = assignmentProgressView;
    this.startedIndicatorView = startedIndicatorView;
    this.completedIndicatorView = completedIndicatorView;
    this.assignmentProgressCompleteCount = assignmentProgressCompleteCount;
    this.assignmentProgressLateCount = assignmentProgressLateCount;
    this.assignmentProgressPendingTextView = assignmentProgressPendingTextView;
    this.assignmentProgressStartedTextView = assignmentProgressStartedTextView;
    this.completedTextView = completedTextView;
    this.lateTextView = lateTextView;
    this.completedLayout = completedLayout;
    this.lateLayout = lateLayout;
    this.pendingLayout = pendingLayout;
    this.startedLayout = startedLayout;
  }

  public static AssignmentProgressBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one; this is the
    // overload to use, since the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignmentProgressBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // inflateInternal inflates LayoutIds.assignment_progress and returns the binding registered
    // for that id; attachToRoot decides whether the new view is added to root.
    return inflateInternal(inflater, LayoutIds.assignment_progress, root, attachToRoot,
        component);
  }

  /**
   * Implemented by a subclass; this class neither stores nor reads the value itself.
   */
  public abstract void setProgressSummary(final AssignmentProgressSummary progressSummary);
}
