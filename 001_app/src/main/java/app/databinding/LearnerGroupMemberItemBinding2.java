/*
 * Binds a learner group member row: the person's picture by uid, the full name, and a detail line
 * that shows the member's role and then has permissions applied to it.
 * setLearnerGroupMemberWithPerson sets bit 0x1, and a full rebind sets 0x2. Member fields are
 * re-read on either bit. The permission map comes from PermissionHelper and is applied only on a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;
import com.mineza.lib.db.entities.Person;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import app.resources2.BR;
import bindingadapters.ClazzBindingAdapters;
import bindingadapters.PersonBindingAdapters;
import com.mineza.core.controller.PermissionHelper;

public class LearnerGroupMemberItemBinding2 extends LearnerGroupMemberItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: member changed, 0x2: full rebind
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public LearnerGroupMemberItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LearnerGroupMemberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        this.pictureView.setTag(null);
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
    public void setLearnerGroupMemberWithPerson(LearnerGroupMemberWithPerson learnerGroupMemberWithPerson) {
        this.mLearnerGroupMemberWithPerson = learnerGroupMemberWithPerson;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.learnerGroupMemberWithPerson);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearnerGroupMemberWithPerson learnerGroupMemberWithPerson = this.mLearnerGroupMemberWithPerson;
        // Defaults used when no member or no nested person is set: role 0, uid 0 and null name
        // parts.
        int learnerGroupMemberWithPersonLearnerGroupMemberRole = 0;
        long learnerGroupMemberWithPersonLearnerGroupMemberPersonUid = 0;
        String learnerGroupMemberWithPersonPersonFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Two null checks are needed because the member and its nested Person can each be
            // absent. With a member but no person, the uid and role still come from the member.
            Person learnerGroupMemberWithPersonPerson = null;
            if (learnerGroupMemberWithPerson != null) {
                learnerGroupMemberWithPersonPerson = learnerGroupMemberWithPerson.getPerson();
                learnerGroupMemberWithPersonLearnerGroupMemberPersonUid = learnerGroupMemberWithPerson.getLearnerGroupMemberPersonUid();
                learnerGroupMemberWithPersonLearnerGroupMemberRole = learnerGroupMemberWithPerson.getLearnerGroupMemberRole();
            }
            String personFirstNames = null;
            String personLastName = null;
            if (learnerGroupMemberWithPersonPerson != null) {
                personFirstNames = learnerGroupMemberWithPersonPerson.getFirstNames();
                personLastName = learnerGroupMemberWithPersonPerson.getLastName();
            }
            String personFirstNamesSpace = personFirstNames + " ";
            // Example: first names "Lee" and last name "Chen" give "Lee Chen".
            learnerGroupMemberWithPersonPersonFullName = personFirstNamesSpace + personLastName;
        }

        // Fetched only when 0x2 is set, matching the only branch that applies the map.
        Map learnerGroupMemberItemPermissions = (dirtyFlags & 0x2L) != 0 ? PermissionHelper.getPermissions() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            PersonBindingAdapters.setPersonPicture(this.pictureView, learnerGroupMemberWithPersonLearnerGroupMemberPersonUid, null);
            TextViewBindingAdapter.setText(this.nameText, learnerGroupMemberWithPersonPersonFullName);
            // On a full rebind the role is written first and the permission call on the same
            // detailText comes after it.
            ClazzBindingAdapters.setLearnerRole(this.detailText, learnerGroupMemberWithPersonLearnerGroupMemberRole);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the permission map is passed; the two trailing arguments are null.
            ClazzBindingAdapters.setPermissions(this.detailText, learnerGroupMemberItemPermissions, null, null);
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
