/*
 * Holds the views of the marking panel and the variables its layout binds, and leaves each setter
 * to a concrete subclass. Callers reach the points field, its input layout and both buttons
 * through the public final fields. The setters feed the protected fields that the bound
 * expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentMark;
import com.mineza.port.android.view.AssignmentMarkPresenter;

/** Base of the marking panel's binding (item_mark_file_submission): the points field and its two buttons. */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final TextInputEditText pointsInput;
    public final Button firstButton;
    public final Button secondButton;
    public final TextInputLayout inputLayout;

    protected ClazzAssignmentWithCourseBlock mBlock;
    protected String mTitle;
    protected AssignmentMarkPresenter mPresenter;
    protected CourseAssignmentMark mMark;
    /**
     * These are boxed, so either flag can hold null as well as true or false.
     */
    protected Boolean mHasSubmission;
    protected Boolean mReadOnly;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText pointsInput, Button firstButton, Button secondButton, TextInputLayout inputLayout) {
        // localFieldCount tells the library how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.pointsInput = pointsInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputLayout = inputLayout;
    }

    public abstract void setBlock(ClazzAssignmentWithCourseBlock block);

    public abstract void setTitle(String title);

    public abstract void setPresenter(AssignmentMarkPresenter presenter);

    public abstract void setMark(CourseAssignmentMark mark);

    public abstract void setHasSubmission(Boolean hasSubmission);

    public abstract void setReadOnly(Boolean readOnly);
}
