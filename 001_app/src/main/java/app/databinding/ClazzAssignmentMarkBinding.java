/*
 * Abstract binding for one assignment mark row: seven views (title, status and submitted icons,
 * due date, mark, score and comment) plus four bound values, the assignment with its course block,
 * the mark, a column index and a late flag, each written by a setter a subclass implements.
 * inflate builds it from LayoutIds.clazz_assignment_mark.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentMark;

import app.resources2.LayoutIds;

public abstract class ClazzAssignmentMarkBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView statusIcon;

  public final TextView dueDateText;

  public final ImageView submittedIcon;

  public final TextView markText;

  public final TextView scoreText;

  public final TextView commentText;

  protected ClazzAssignmentWithCourseBlock mAssignment;

  protected CourseAssignmentMark mMark;

  /**
   * A primitive, so it reads 0 until setColumnIndex runs.
   */
  protected int mColumnIndex;

  /**
   * Boxed, so it can also hold null, and unboxing a null here would throw NullPointerException.
   */
  protected Boolean mLate;

  /**
   * Arguments of the same type can be swapped without a compile error, so a subclass must pass the
   * views in exactly this order.
   */
  protected ClazzAssignmentMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView statusIcon, TextView dueDateText, ImageView submittedIcon,
      TextView markText, TextView scoreText, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.dueDateText = dueDateText;
    this.submittedIcon = submittedIcon;
    this.markText = markText;
    this.scoreText = scoreText;
    this.commentText = commentText;
  }

  public abstract void setAssignment(ClazzAssignmentWithCourseBlock assignment);

  public abstract void setMark(CourseAssignmentMark mark);

  public abstract void setColumnIndex(int columnIndex);

  public abstract void setLate(Boolean late);

  public static ClazzAssignmentMarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClazzAssignmentMarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ClazzAssignmentMarkBinding>inflateInternal(inflater, LayoutIds.clazz_assignment_mark, parent, attachToParent, component);
  }
}
