/*
 * Abstract data binding base for the enrolment edit layout. It holds the inflated views as public
 * final fields and the bound variables as protected fields, and leaves every setter to a subclass.
 * Callers create it through inflate, which supplies the default binding component and delegates to
 * inflateWithComponent. That method asks ViewDataBinding to inflate LayoutIds.clazz_enrolment_edit
 * and returns the binding built for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import app.util.ContentEntryItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.EnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

public abstract class ClazzEnrolmentEditBinding extends ViewDataBinding {
    /**
     * The twelve view fields are final and set once in the constructor, so a reference taken from
     * them stays valid for the binding's lifetime.
     */
    public final TextInputEditText labelInput;
    public final TextInputLayout labelLayout;
    public final IdOptionAutoCompleteTextView reasonDropdown;
    public final TextInputLayout reasonLayout;
    public final TextInputEditText hintInput;
    public final TextInputLayout hintLayout;
    public final IdOptionAutoCompleteTextView errorDropdown;
    public final TextInputLayout errorLayout;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    /**
     * Bound variables are protected so a subclass can store each value in its setter and read it
     * while binding. Each starts at its Java default (null, or false for mEditable) until a setter
     * runs.
     */
    protected ClazzEnrolmentWithLeavingReason mEnrolment;
    /**
     * The limits are boxed Integers, so unlike the primitive mEditable they can hold null.
     */
    protected Integer mStartLimit;
    protected Integer mEndLimit;
    protected String mLabelText;
    protected boolean mEditable;
    protected EnrolmentPresenter mController;
    protected List<ContentEntryItem> mReasonOptions;
    protected String mHintText;
    protected String mErrorText;
    protected List<ContentEntryItem> mSelectedOptions;
    protected ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> mReasonPicker;
    protected String mNoteText;

    /**
     * Views arrive in the order a subclass reads them from its bindings array and are stored
     * one-to-one by position. _localFieldCount is the number of observable fields the subclass
     * watches, and it is handed to ViewDataBinding unchanged.
     */
    protected ClazzEnrolmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextInputEditText labelInput, TextInputLayout labelLayout, IdOptionAutoCompleteTextView reasonDropdown,
                                        TextInputLayout reasonLayout, TextInputEditText hintInput, TextInputLayout hintLayout,
                                        IdOptionAutoCompleteTextView errorDropdown, TextInputLayout errorLayout, TextInputEditText noteInput,
                                        TextInputLayout noteLayout, ConstraintLayout rootLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelInput = labelInput;
        this.labelLayout = labelLayout;
        this.reasonDropdown = reasonDropdown;
        this.reasonLayout = reasonLayout;
        this.hintInput = hintInput;
        this.hintLayout = hintLayout;
        this.errorDropdown = errorDropdown;
        this.errorLayout = errorLayout;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    @Deprecated
    public static ClazzEnrolmentEditBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is typed as Object here. inflateInternal inflates the layout, builds its
        // binding and casts the result to this class through its generic return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.clazz_enrolment_edit, root, attachToRoot, component);
    }

    public static ClazzEnrolmentEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns null when the app never set a default
        // component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setEnrolment(ClazzEnrolmentWithLeavingReason enrolment);

    public abstract void setStartLimit(Integer startLimit);

    public abstract void setEndLimit(Integer endLimit);

    public abstract void setLabelText(String labelText);

    public abstract void setEditable(boolean editable);

    public abstract void setController(EnrolmentPresenter controller);

    /**
     * The reason options and the selected options are held in two separate fields, so setting one
     * list does not touch the other.
     */
    public abstract void setReasonOptions(List<ContentEntryItem> reasonOptions);

    public abstract void setHintText(String hintText);

    public abstract void setErrorText(String errorText);

    public abstract void setSelectedOptions(List<ContentEntryItem> selectedOptions);

    /**
     * The picker listener is typed to ContentEntryItem, the same element type as both option
     * lists.
     */
    public abstract void setReasonPicker(ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> reasonPicker);

    public abstract void setNoteText(String noteText);


}
