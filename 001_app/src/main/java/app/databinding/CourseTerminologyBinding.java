/*
 * Abstract binding for a course terminology list item with a single name text. A subclass
 * implements the three setters to hold the terminology, its presenter and a picker. The static
 * inflate methods create the item layout and cast its binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.TerminologyPresenter;
import com.mineza.lib.db.entities.CourseTerminology;
import com.mineza.port.android.view.TerminologyPicker;

import app.resources2.LayoutIds;

public abstract class CourseTerminologyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * All three fields are null until assigned, and this class never assigns them, so subclass code
   * supplies them.
   */
  protected TerminologyPicker mPicker;

  protected TerminologyPresenter mPresenter;

  protected CourseTerminology mTerminology;

  /**
   * Only the name text is taken from the inflated views; everything else in the item is reached
   * through the root view.
   */
  protected CourseTerminologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setTerminology(@Nullable CourseTerminology terminology);

  public abstract void setPresenter(@Nullable TerminologyPresenter presenter);

  public abstract void setPicker(@Nullable TerminologyPicker picker);

  @NonNull
  public static CourseTerminologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component so that app-wide binding adapters apply.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTerminologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the terminology item layout. The cast fails with ClassCastException
    // if its binding is not this type or a subclass.
    return (CourseTerminologyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_course_terminology, root, attachToRoot, component);
  }
}
