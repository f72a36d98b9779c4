/*
 * Binds a group member row with a circular avatar and the member's full name. setMember sets bit
 * 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings joins first and last names
 * with a space. On a full rebind only, it also installs the placeholder and the default avatar
 * drawable before the person's avatar is set by uid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.lib.db.entities.CourseGroupMemberPerson;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.BR;
import app.resources2.DrawableIds;
import avatar.AvatarPlaceholder;
import bindingadapters.BindingAdapters;

public class CourseGroupMemberPersonBinding2 extends CourseGroupMemberBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: member changed, 0x2: full rebind
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public CourseGroupMemberPersonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseGroupMemberPersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMember(CourseGroupMemberPerson member) {
        this.member = member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long memberPersonUid;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The uid starts at 0 and stays 0 when no member is set, so the avatar is then
            // requested for uid 0.
            memberPersonUid = 0;
            this.dirtyFlags = 0;
        }
        // The member is read through its Person type, which supplies the name and uid getters.
        Person member = this.member;
        // Fetched only when the full-rebind bit is set, the only case in which the placeholder is
        // applied below.
        AvatarPlaceholder defaultAvatar = (dirtyFlags & 0x2L) != 0 ? PersonDetailFragment.getDefaultAvatarInstance() : null;
        String memberFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String memberPersonLastName = null;
            String memberPersonFirstNames = null;
            if (member != null) {
                memberPersonLastName = member.getLastName();
                memberPersonUid = member.getPersonUid();
                memberPersonFirstNames = member.getFirstNames();
            }
            String memberPersonFirstNamesSpace = memberPersonFirstNames + " ";
            // Example: first names "Ana Maria" and last name "Silva" give "Ana Maria Silva".
            memberFullName = memberPersonFirstNamesSpace + memberPersonLastName;
        }
        // This block runs before the per-member avatar call below. So on the first binding, the
        // placeholder and default drawable are in place when the uid is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setAvatarPlaceholder(this.avatar, defaultAvatar);
            CircleImageView avatarView = this.avatar;
            BindingAdapters.setImageDrawable(avatarView, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), DrawableIds.defaultAvatarImage));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a member change or a full rebind, so the avatar and the name follow every
            // setMember call.
            BindingAdapters.setPersonAvatar(this.avatar, memberPersonUid, null);
            TextViewBindingAdapter.setText(this.nameText, memberFullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
