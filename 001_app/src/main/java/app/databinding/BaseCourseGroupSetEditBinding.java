/*
 * Holds the save button, the name and total-groups fields with their layouts, and the root. It
 * also holds the group set, presenter and error text that a concrete binding receives through the
 * three abstract setters. Views are fixed in the constructor; the variables are meant to change
 * through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseGroupSet;
import com.mineza.port.android.view.CourseGroupSetPresenter;

/** Base binding of the group set edit header (item_course_groupset_edit_header). */
public abstract class BaseCourseGroupSetEditBinding extends ViewDataBinding {
  public final Button saveButton;

  public final TextInputLayout totalGroupsLayout;

  public final TextInputEditText totalGroupsEditText;

  public final TextInputLayout nameLayout;

  public final TextInputEditText nameEditText;

  public final ConstraintLayout rootLayout;

  protected CourseGroupSet mCourseGroupSet;

  protected CourseGroupSetPresenter mPresenter;

  /**
   * mErrorText is a plain String variable, kept apart from the group set entity.
   */
  protected String mErrorText;

  /**
   * Two TextInputLayout and two TextInputEditText arguments share types, so passing them in the
   * wrong order compiles but swaps the name and total-groups fields.
   */
  protected BaseCourseGroupSetEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, TextInputLayout totalGroupsLayout,
      TextInputEditText totalGroupsEditText, TextInputLayout nameLayout,
      TextInputEditText nameEditText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.totalGroupsLayout = totalGroupsLayout;
    this.totalGroupsEditText = totalGroupsEditText;
    this.nameLayout = nameLayout;
    this.nameEditText = nameEditText;
    this.rootLayout = rootLayout;
  }

  public abstract void setCourseGroupSet(CourseGroupSet courseGroupSet);

  public abstract void setPresenter(CourseGroupSetPresenter presenter);

  public abstract void setErrorText(String errorText);
}
