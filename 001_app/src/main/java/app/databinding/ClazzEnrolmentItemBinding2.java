/*
 * Abstract data binding for the list-item layout LayoutIds.clazzEnrolmentItem2. It keeps the name,
 * description and attendance text views and two image views as final fields. It holds a
 * ClazzEnrolmentPresenter and a ClazzEnrolmentWithClazzAndAttendance enrolment, which are set
 * through abstract setters. Inflation goes through the two static inflate methods, the shorter one
 * filling in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzEnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

import app.resources2.LayoutIds;

public abstract class ClazzEnrolmentItemBinding2 extends ViewDataBinding {

    protected ClazzEnrolmentPresenter mPresenter;

    protected ClazzEnrolmentWithClazzAndAttendance mEnrolment;

    public final TextView clazzNameView;

    public final TextView clazzDescView;

    public final AppCompatImageView attendanceIcon;

    public final TextView attendanceView;

    public final AppCompatImageView statusIcon;

    /**
     * Stores the views already found in the inflated item. The two AppCompatImageView fields sit
     * beside the attendance text and the status, matching the constructor's argument order.
     */
    protected ClazzEnrolmentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clazzNameView, TextView clazzDescView, AppCompatImageView attendanceIcon,
            TextView attendanceView, AppCompatImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clazzNameView = clazzNameView;
        this.clazzDescView = clazzDescView;
        this.attendanceIcon = attendanceIcon;
        this.attendanceView = attendanceView;
        this.statusIcon = statusIcon;
    }

    public static ClazzEnrolmentItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Three-argument form used by callers that have no custom binding component; it forwards
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClazzEnrolmentItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates clazzEnrolmentItem2 and casts the result; a layout whose binding is another
        // type would make this cast fail.
        return (ClazzEnrolmentItemBinding2)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.clazzEnrolmentItem2, root, attachToRoot, component);
    }

    /**
     * The presenter and enrolment are independent setters, so a caller may set them in either
     * order before the binding is executed.
     */
    public abstract void setPresenter(ClazzEnrolmentPresenter presenter);

    public abstract void setEnrolment(ClazzEnrolmentWithClazzAndAttendance enrolment);

}
