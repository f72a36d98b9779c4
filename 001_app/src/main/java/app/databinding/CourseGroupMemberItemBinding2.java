/*
 * Shows a course group member row as a group label. The label is the no_group text when the
 * member's group number is 0, and otherwise a group_number string formatted with that number.
 * setMember sets bit 0x1 and invalidateAll sets 0x2, and executeBindings recomputes and writes the
 * label when either is set. Bits 0x4 and 0x8 are added only to a local copy of the flags, to
 * choose which of the two strings to build.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import app.resources2.ResourceIds3;
import com.mineza.lib.db.entities.CourseGroupMember;
import com.mineza.lib.db.entities.CourseGroupMemberPerson;

public class CourseGroupMemberItemBinding2 extends CourseGroupMemberItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
  private long mDirtyFlags = -1L;

  public CourseGroupMemberItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CourseGroupMemberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (TextView) options[1]
        );
    this.nameView.setTag(null);
    // The root container has no parent field, so it is kept here just to clear its tag.
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) options[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set by the constructor, so the first pass writes a label even before a member is bound;
        // that label is no_group, because the number defaults to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setMember(CourseGroupMemberPerson member) {
    this.member = member;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.member);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    CourseGroupMemberPerson member = this.member;
    String groupText = null;
    long memberDirtyFlags = dirtyFlags & 0x3L;
    int memberMemberCgmGroupNumber;
    boolean memberNoGroup;

    if (memberDirtyFlags != 0) {
        CourseGroupMember memberMember;
        // A null member, or a member with no inner membership record, both end with group number 0
        // and so show the no-group text.
        if (member != null) {
            memberMember = member.getMember();
        }
        else {
            memberMember = null;
        }
        if (memberMember != null) {
            memberMemberCgmGroupNumber = memberMember.getCgmGroupNumber();
        }
        else {
            memberMemberCgmGroupNumber = 0;
        }
        // For example, group 3 sets local bit 0x4 and the text becomes group_number formatted with
        // 3, while group 0 sets 0x8 and the number string is never built.
        memberNoGroup = memberMemberCgmGroupNumber == 0;
        if (memberDirtyFlags != 0) {
            if (memberNoGroup) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    else {
        memberMemberCgmGroupNumber = 0;
        memberNoGroup = false;
    }
    // Built only when 0x4 was set above, which skips the resource lookup for members without a
    // group.
    String groupNumberText = (dirtyFlags & 0x4L) != 0 ? this.nameView.getResources().getString(ResourceIds3.group_number, Integer.valueOf(memberMemberCgmGroupNumber)) : null;
    long textDirtyFlags = dirtyFlags & 0x3L;
    if (textDirtyFlags != 0) {
        groupText = memberNoGroup ? this.nameView.getResources().getString(ResourceIds3.no_group) : groupNumberText;
    }
    if (textDirtyFlags != 0) {
        // Written under the same mask that computed groupText, so a pass with neither bit set
        // leaves the label alone.
        TextViewBindingAdapter.setText(this.nameView, groupText);
    }
  }
}
