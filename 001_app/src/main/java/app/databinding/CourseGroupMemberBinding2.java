/*
 * Abstract binding for a course group member row with an avatar and a name, driven by one
 * CourseGroupMemberPerson passed to setMember. inflate builds it from
 * LayoutIds.course_group_member.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CourseGroupMemberPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;

public abstract class CourseGroupMemberBinding2 extends ViewDataBinding {
  public final CircleImageView avatar;

  public final TextView nameText;

  /**
   * Unlike most bound values in these bindings it has no m prefix, and it stays null until
   * setMember runs.
   */
  protected CourseGroupMemberPerson member;

  protected CourseGroupMemberBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public abstract void setMember(CourseGroupMemberPerson member);

  public static CourseGroupMemberBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseGroupMemberBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Returns the binding whose root is the inflated layout; attachToParent decides whether that
    // root is also added to parent.
    return ViewDataBinding.<CourseGroupMemberBinding2>inflateInternal(inflater, LayoutIds.course_group_member, parent, attachToParent, component);
  }
}
