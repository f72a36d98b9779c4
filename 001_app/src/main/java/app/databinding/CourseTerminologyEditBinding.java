/*
 * Exposes the views of a course terminology edit row (a text input layout, its edit text and a
 * hint) and declares bindable terminology and label values. A concrete subclass supplies the
 * setters for those values. Callers create the binding through the static inflate methods, which
 * inflate the layout and return the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseTerminology;

import com.qualetec.mineza.R;

public abstract class CourseTerminologyEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText editLabel;
    @NonNull
    public final TextView hint;

    /**
     * Bindable terminology record, assigned by the subclass setter before it schedules a rebind.
     */
    @Bindable
    protected CourseTerminology terminology;

    @Bindable
    protected String label;

    protected CourseTerminologyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, TextInputLayout inputLayout, TextInputEditText editLabel,
        TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.inputLayout = inputLayout;
        this.editLabel = editLabel;
        this.hint = hint;
    }

    /**
     * Abstract, so the subclass decides which views refresh when the terminology changes; null is
     * accepted.
     */
    public abstract void setTerminology(@Nullable CourseTerminology terminology);

    public abstract void setLabel(@Nullable String label);

    @NonNull
    public static CourseTerminologyEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component, so both overloads produce the
        // same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseTerminologyEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.course_terminology_edit, root, attachToRoot, bindingComponent);
    }

}
