/*
 * Binds the course_group_set layout, whose one exposed view is nameText. A CourseGroupSet and its
 * CourseGroupSetPresenter are handed over through abstract setters that subclasses implement, and
 * inflate creates an instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mineza.core.controller.CourseGroupSetPresenter;
import com.mineza.lib.db.entities.CourseGroupSet;

import app.resources2.LayoutIds;

public abstract class CourseGroupSetBinding extends ViewDataBinding {
  protected CourseGroupSetPresenter presenter;

  public final TextView nameText;

  protected CourseGroupSet groupSet;

  protected CourseGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public static CourseGroupSetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseGroupSetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if course_group_set maps to this binding class; otherwise it throws at
    // run time.
    return (CourseGroupSetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.course_group_set, root, attachToRoot, component);
  }

  public abstract void setGroupSet(CourseGroupSet groupSet);

  public abstract void setPresenter(CourseGroupSetPresenter presenter);
}
