/*
 * Exposes a text input layout and its edit text for an assignment title, along with one bindable
 * ClazzAssignment variable. A concrete subclass supplies both views through the constructor, and
 * the variable starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzAssignment;

/**
 * Binding for the assignment title field. It has no inflate method; the assignment is set with
 * setAssignment.
 */
public abstract class ClazzAssignmentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputEditText titleEdit;

  @Bindable
  protected ClazzAssignment mAssignment;

  protected ClazzAssignmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout titleLayout, TextInputEditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleEdit = titleEdit;
  }

  /**
   * The parameter has no nullability annotation, so whether null is accepted depends on the
   * implementing subclass.
   */
  public abstract void setAssignment(ClazzAssignment assignment);
}
