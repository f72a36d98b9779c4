/*
 * Abstract data binding for the layout LayoutIds.clazzAssignment3. It exposes the title,
 * description and date text views and the submit and edit buttons as final fields, and holds four
 * variables that are set through the abstract setters. The static inflate methods pass the layout
 * id to ViewDataBinding.inflateInternal and cast the result to this type. How the listener,
 * teacher flag, assignment and edit flag reach the views is left to the class implementing the
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.port.android.view.ClazzAssignmentSettingsListener;

import app.resources2.LayoutIds;

public abstract class ClazzAssignmentBinding3 extends ViewDataBinding {

    protected ClazzAssignmentSettingsListener mAssignmentSettings;

    /**
     * Boxed Boolean, so it can be null as well as true or false; the same holds for mCanEdit.
     */
    protected Boolean mIsTeacher;

    protected ClazzAssignmentWithCourseBlock mAssignment;

    protected Boolean mCanEdit;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView dateView;

    public final Button submitButton;

    public final Button editButton;

    /**
     * The view arguments arrive already located in the inflated layout. The constructor only
     * stores them, so each public field names the same view for the life of the binding.
     */
    protected ClazzAssignmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView descriptionView, TextView dateView, Button submitButton,
            Button editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        this.submitButton = submitButton;
        this.editButton = editButton;
    }

    /**
     * Supplies DataBindingUtil's default binding component and delegates to the four-argument
     * overload.
     */
    public static ClazzAssignmentBinding3 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClazzAssignmentBinding3 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes that inflating clazzAssignment3 yields a binding of this type or a
        // subclass; otherwise it throws ClassCastException. When attachToRoot is true, the
        // inflated view is added to root.
        return (ClazzAssignmentBinding3)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.clazzAssignment3, root, attachToRoot, component);
    }

    public abstract void setAssignmentSettings(ClazzAssignmentSettingsListener assignmentSettings);

    public abstract void setIsTeacher(Boolean isTeacher);

    public abstract void setAssignment(ClazzAssignmentWithCourseBlock assignment);

    public abstract void setCanEdit(Boolean canEdit);

}
