/*
 * Abstract binding for an enrolment row: a subclass stores the views for class name, role and
 * status icon in final fields and implements setEnrolment, which receives the
 * ClazzEnrolmentWithClazz those views display.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;

public abstract class ClazzEnrolmentBinding2 extends ViewDataBinding {
  public final TextView clazzName;

  public final TextView roleText;

  public final AppCompatImageView statusIcon;

  /**
   * Null until setEnrolment is first called.
   */
  protected ClazzEnrolmentWithClazz mEnrolment;

  protected ClazzEnrolmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clazzName, TextView roleText, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzName = clazzName;
    this.roleText = roleText;
    this.statusIcon = statusIcon;
  }

  public abstract void setEnrolment(ClazzEnrolmentWithClazz enrolment);
}
