/*
 * Abstract item binding that inflates LayoutIds.course_group_member_item and keeps one
 * CourseGroupMemberPerson slot; setMember, implemented in a subclass, is the only way data comes
 * in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CourseGroupMemberPerson;

import app.resources2.LayoutIds;

/**
 * Binding for LayoutIds.course_group_member_item: a single name TextView fed from member.
 */
public abstract class CourseGroupMemberItemBinding extends ViewDataBinding {
  public final TextView nameView;

  /**
   * Null until a subclass's setMember stores a value; nothing here reads it.
   */
  protected CourseGroupMemberPerson member;

  protected CourseGroupMemberItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public static CourseGroupMemberItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // The non-deprecated path: it supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseGroupMemberItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component)
       {
    // inflateInternal picks the layout by id and returns the binding class registered for that
    // layout.
    return inflateInternal(inflater, LayoutIds.course_group_member_item, root, attachToRoot,
        component);
  }

  public abstract void setMember(final CourseGroupMemberPerson member);
}
