/*
 * Abstract data binding for the layout LayoutIds.courseGroupMember. It shows a member's circular
 * picture and name and holds a text input layout wrapping an IdOptionAutoCompleteTextView. Its
 * variables are a list of ContentEntryItem options and the CourseGroupMemberPerson being shown,
 * each set through an abstract setter. The static inflate methods create it from the layout id
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseGroupMemberPerson;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import app.util.ContentEntryItem;
import app.resources2.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class CourseGroupMemberBinding extends ViewDataBinding {

    /**
     * Holds a List reference as given to setOptions.
     */
    protected List<ContentEntryItem> mOptions;

    protected CourseGroupMemberPerson mGroupMember;

    public final CircleImageView pictureView;

    public final TextView nameView;

    public final TextInputLayout layout;

    public final IdOptionAutoCompleteTextView optionsView;

    /**
     * Keeps the picture, name, input layout and options view found in the inflated layout. The
     * options view is stored separately from the TextInputLayout that contains it.
     */
    protected CourseGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView pictureView, TextView nameView, TextInputLayout layout,
            IdOptionAutoCompleteTextView optionsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = pictureView;
        this.nameView = nameView;
        this.layout = layout;
        this.optionsView = optionsView;
    }

    public static CourseGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Default-component overload; it forwards to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast to CourseGroupMemberBinding relies on the binding created for courseGroupMember
        // being this type or a subclass.
        return (CourseGroupMemberBinding)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.courseGroupMember, root, attachToRoot, component);
    }

    public abstract void setOptions(List<ContentEntryItem> options);

    public abstract void setGroupMember(CourseGroupMemberPerson groupMember);

}
