/*
 * Declares the base of a learner group member list item binding. A round picture and two text
 * views are fixed at construction, a member-with-person value is bound by subclasses through the
 * abstract setter, and static helpers inflate the item_learner_group_member layout into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;

public abstract class LearnerGroupMemberItemBinding extends ViewDataBinding {
    public final CircleImageView pictureView;
    public final TextView nameText;
    public final TextView detailText;
    /**
     * Protected so that subclasses can read the value when they bind the row.
     */
    protected LearnerGroupMemberWithPerson mLearnerGroupMemberWithPerson;

    protected LearnerGroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CircleImageView pictureView, TextView nameText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = pictureView;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setLearnerGroupMemberWithPerson(
            LearnerGroupMemberWithPerson learnerGroupMemberWithPerson);

    public static LearnerGroupMemberItemBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearnerGroupMemberItemBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the layout's binding is not a subclass of this
        // class.
        return (LearnerGroupMemberItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_learner_group_member, root, attachToRoot, component);
    }
}
