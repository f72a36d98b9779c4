/*
 * Binds one course group member row: an avatar, a name and a dropdown of group options, built from
 * a CourseGroupMemberPerson and an options list. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 is options, 0x2 is groupMember and 0x4 marks a full
 * rebind. The dropdown is two-way: a listener installed on the full pass writes the chosen group
 * number back into the member's CourseGroupMember.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseGroupMember;
import com.mineza.lib.db.entities.CourseGroupMemberPerson;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.ui.BindingAdapters;
import app.ui.DayBindingAdapters;
import app.util.ContentEntryItem;
import app.view.AvatarPlaceholder;

public class CourseGroupMemberPersonBinding extends CourseGroupMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 4 is found by this resource id rather than by a binding tag, so it is not cleared
        // with setTag(null) below.
        sViewsWithIds.put(ResourceIds.groupNumberInputLayout, 4);
    }

    private final ConstraintLayout rootLayout;

    public CourseGroupMemberPersonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 5 slots from the view tree: 0 is the root layout, 1 to 3
        // are the tagged views and 4 is the id-mapped input layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CourseGroupMemberPersonBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextInputLayout) bindings[4]
            , (IdOptionAutoCompleteTextView) bindings[3]
            );
        // The tags only served to locate views during mapping, and they are cleared once the views
        // are held in fields.
        this.pictureView.setTag(null);
        this.nameView.setTag(null);
        this.optionsView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because it passes every mask tested
                // in executeBindings (0x4, 0x6 and 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOptions(List<ContentEntryItem> Options) {
        this.mOptions = Options;
        synchronized (this) {
            // Bit 0x1 only reaches the dropdown block (mask 0x7), so changing options leaves the
            // name and picture untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    @Override
    public void setGroupMember(CourseGroupMemberPerson GroupMember) {
        this.mGroupMember = GroupMember;
        synchronized (this) {
            // Bit 0x2 reaches both the name and picture block (0x6) and the dropdown block (0x7),
            // because the selected group number comes from the member.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupMember);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ContentEntryItem> optionsValue = mOptions;
        CourseGroupMemberPerson groupMemberValue = mGroupMember;
        // The placeholder is only fetched on a full rebind, the only pass that uses it.
        AvatarPlaceholder viewAvatarPlaceholder = ((dirtyFlags & 0x4L) != 0) ? PersonDetailFragment.getAvatarPlaceholder() : null;
        java.lang.String groupMemberPersonName = null;
        long groupMemberPersonPersonUid = 0L;
        int groupMemberMemberCgmGroupNumber = 0;
        CourseGroupMember groupMemberMember = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The name is first names, a space, then last name: "Ana" and "Ruiz" give "Ana
                // Ruiz". With a null member both parts stay null, and string concatenation yields
                // "null null".
                if ((dirtyFlags & 0x6L) != 0) {
                        java.lang.String groupMemberLastName = null;
                        java.lang.String groupMemberFirstNames = null;

                        if (groupMemberValue != null) {
                            // read groupMember.lastName
                            groupMemberLastName = groupMemberValue.getLastName();
                            // read groupMember.personUid
                            groupMemberPersonPersonUid = groupMemberValue.getPersonUid();
                            // read groupMember.firstNames
                            groupMemberFirstNames = groupMemberValue.getFirstNames();
                        }


                        // read ((groupMember.firstNames) + (" ")) + (groupMember.lastName)
                        groupMemberPersonName = ((groupMemberFirstNames) + (" ")) + (groupMemberLastName);
                }


                // Read outside the 0x6 check because the dropdown block also runs when only the
                // options changed. A null member or inner member leaves the group number at 0.
                if (groupMemberValue != null) {
                    // read groupMember.member
                    groupMemberMember = groupMemberValue.getMember();
                }


                if (groupMemberMember != null) {
                    // read groupMember.member.cgmGroupNumber
                    groupMemberMemberCgmGroupNumber = groupMemberMember.getCgmGroupNumber();
                }
        }
        // The placeholder, the fallback drawable and the write-back listener are set once per full
        // rebind, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setPlaceholder(this.pictureView, viewAvatarPlaceholder);
            BindingAdapters.setImageDrawable(this.pictureView, AppCompatResources.getDrawable(this.pictureView.getContext(), DrawableIds.personPlaceholder));
            DayBindingAdapters.setGroupNumberListener(this.optionsView, groupNumberListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setPersonPicture(this.pictureView, groupMemberPersonPersonUid, null);
            TextViewBindingAdapter.setText(this.nameView, groupMemberPersonName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setOptions, dirtyFlags is 0x1. This call runs with the new list
            // and the member's current group number, while the 0x4 and 0x6 blocks are skipped.
            DayBindingAdapters.setOptionsAndSelected(this.optionsView, optionsValue, groupMemberMemberCgmGroupNumber);
        }
    }
    // Writes the group number picked in the dropdown back to the member
    private InverseBindingListener groupNumberListener = new InverseBindingListener() {
        // Runs when the dropdown selection changes. If the member or its inner CourseGroupMember
        // is null, nothing is written. The write sets no dirty bit and requests no rebind.
        @Override
        public void onChange() {
            // groupNumber
            int groupNumber = DayBindingAdapters.getGroupNumber(optionsView);
            CourseGroupMemberPerson groupMemberValue = mGroupMember;
            if (groupMemberValue != null) {
                // groupMember.member
                CourseGroupMember groupMemberMember = groupMemberValue.getMember();
                // groupMember.member.cgmGroupNumber = groupNumber
                if (groupMemberMember != null) {
                    groupMemberMember.setCgmGroupNumber(groupNumber);
                }
            }
        }
    };

}
