/*
 * Base binding for an assignment row in a course block list. It exposes the row's title, subtitle,
 * icon, image, duration, score, due date, status, arrow and comment views as final fields, and it
 * declares five bindable variables. Callers create it through inflate and then pass the presenter,
 * assignment, course block, position and label to the abstract setters, which a subclass
 * implements. The barrier takes no data and only takes part in layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;

import app.resources2.LayoutIds;

public abstract class AssignmentCourseBlockBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView dueDateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView commentView;

  /**
   * These are the bindable variables, protected so a subclass can read them. Any of them may be
   * null, because every setter below accepts null.
   */
  protected AssignmentItemPresenter mPresenter;

  protected ClazzAssignmentWithMetrics mAssignment;

  protected CourseBlockWithCompleteEntity mCourseBlock;

  /**
   * Boxed Integer rather than int, so it can hold null, as setPosition allows.
   */
  protected Integer mPosition;

  protected String mLabel;

  protected AssignmentCourseBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView titleView, TextView subtitleView, AppCompatImageView iconView,
      ShapeableImageView imageView, TextView durationView, TextView scoreView, TextView dueDateView,
      TextView statusView, ImageView arrowIcon, TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.durationView = durationView;
    this.scoreView = scoreView;
    this.dueDateView = dueDateView;
    this.statusView = statusView;
    this.arrowIcon = arrowIcon;
    this.commentView = commentView;
  }

  /**
   * Each setter is abstract, so what a value does to the views is decided by the subclass.
   */
  public abstract void setPresenter(@Nullable AssignmentItemPresenter assignmentItemPresenter);

  public abstract void setAssignment(@Nullable ClazzAssignmentWithMetrics assignment);

  public abstract void setCourseBlock(@Nullable CourseBlockWithCompleteEntity courseBlock);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setLabel(@Nullable String label);

  /**
   * Passes DataBindingUtil's default binding component, so callers need only the inflater, the
   * parent and the attach flag.
   */
  @NonNull
  public static AssignmentCourseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the assignment course block layout through ViewDataBinding.inflateInternal. The row
   * is added to viewGroup only when attachToParent is true; otherwise viewGroup only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AssignmentCourseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.assignmentCourseBlock, viewGroup, attachToParent, component);
  }
}
