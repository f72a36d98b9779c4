/*
 * Abstract binding for an assignment mark list item. It holds nine view references and three
 * protected model fields, and declares abstract setters for the assignment, the mark and a note
 * text that a subclass implements. The static inflate methods build the item layout and cast the
 * binding they get back to this type. Callers inflate first, then pass the data through the
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentMark;

import app.resources2.LayoutIds;

public abstract class AssignmentMarkBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView gradeText;

  /**
   * These model fields start as null. Nothing in this class assigns them, so only subclass or
   * same-package code fills them.
   */
  protected ClazzAssignmentWithCourseBlock mAssignment;

  protected CourseAssignmentMark mAssignmentMark;

  protected String mMarkNote;

  /**
   * The parameter order differs from the field order, for example nameText comes after iconImage
   * here. A subclass must pass the views in this parameter order.
   */
  protected AssignmentMarkBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentText, TextView dueText, TextView nameText, ImageView iconImage,
      TextView scoreText, TextView titleText, ImageView arrowImage, TextView gradeText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.dueText = dueText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.gradeText = gradeText;
  }

  public abstract void setAssignment(@Nullable ClazzAssignmentWithCourseBlock assignment);

  public abstract void setAssignmentMark(@Nullable CourseAssignmentMark assignmentMark);

  public abstract void setMarkNote(@Nullable String markNote);

  @NonNull
  public static AssignmentMarkBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, so any
    // globally registered binding component applies to this item too.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignmentMarkBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding. The cast only holds if
    // that layout's binding is this type or a subclass; otherwise it throws ClassCastException.
    return (AssignmentMarkBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_assignment_mark, root, attachToRoot, component);
  }
}
