/*
 * Abstract data binding for the list-item layout LayoutIds.schoolMemberItem. It shows a member's
 * name, circular picture and role. It holds a PersonController, a
 * SchoolMemberListFragment.ItemActionListener and the SchoolMemberWithPerson being shown, each set
 * through its own abstract setter. The two static inflate methods create it, the shorter one
 * filling in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonController;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import com.mineza.port.android.view.SchoolMemberListFragment;

import app.resources2.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SchoolMemberItemBinding extends ViewDataBinding {

    protected PersonController mPresenter;

    protected SchoolMemberListFragment.ItemActionListener mListFragment;

    protected SchoolMemberWithPerson mSchoolMember;

    public final TextView nameView;

    public final CircleImageView pictureView;

    public final TextView roleView;

    /**
     * Keeps the three views found in the inflated item. The name and role are both TextViews, so
     * their positions in the argument list decide which field each lands in.
     */
    protected SchoolMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, CircleImageView pictureView, TextView roleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.pictureView = pictureView;
        this.roleView = roleView;
    }

    public static SchoolMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates schoolMemberItem and casts the result; a layout bound to a different class
        // would make this cast throw.
        return (SchoolMemberItemBinding)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.schoolMemberItem, root, attachToRoot, component);
    }

    public abstract void setPresenter(PersonController presenter);

    public abstract void setListFragment(SchoolMemberListFragment.ItemActionListener listFragment);

    public abstract void setSchoolMember(SchoolMemberWithPerson schoolMember);

}
