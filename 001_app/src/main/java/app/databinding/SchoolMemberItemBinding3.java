/*
 * Declares the base of a school member list item binding. Positive and negative buttons, a title
 * and a round picture are fixed at construction. A person controller and a member-with-person
 * value are bound by subclasses through the abstract setters, and static helpers inflate the
 * item_school_member layout into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.PersonController;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;

public abstract class SchoolMemberItemBinding3 extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final TextView titleText;
    public final MaterialButton negativeButton;
    public final CircleImageView pictureView;
    /**
     * Protected so that subclasses can read these values when binding the row; this class only
     * declares their setters.
     */
    protected PersonController personController;
    protected SchoolMemberWithPerson schoolMemberWithPerson;

    protected SchoolMemberItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaterialButton positiveButton, TextView titleText, MaterialButton negativeButton,
                                       CircleImageView pictureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.negativeButton = negativeButton;
        this.pictureView = pictureView;
    }

    public abstract void setPersonController(PersonController personController);

    public abstract void setSchoolMemberWithPerson(
            SchoolMemberWithPerson schoolMemberWithPerson);

    public static SchoolMemberItemBinding3 inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolMemberItemBinding3 inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the layout's binding is not a subclass of this
        // class.
        return (SchoolMemberItemBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_school_member, root, attachToRoot, component);
    }
}
