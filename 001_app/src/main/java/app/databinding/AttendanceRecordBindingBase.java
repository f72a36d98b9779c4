/*
 * Declares the five views of an attendance row and three bound variables for a concrete binding to
 * fill: the row's record, the presenter and the status-to-button map. Views are final and set once
 * in the constructor; the variables are meant to change through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.AttendancePresenter;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

/**
 * Base of the attendance-taking row's binding (item_clazz_log_attendance_record_edit): the
 * person's avatar and name, and the three status buttons.
 */
public abstract class AttendanceRecordBindingBase extends ViewDataBinding {
    public final MaterialButton secondStatusButton;
    public final TextView nameButton;
    public final CircleImageView avatar;
    public final MaterialButton thirdStatusButton;
    public final MaterialButton firstStatusButton;

    /** Attendance status to the id of its button. */
    protected Map<Integer, Integer> mAttendanceMap;
    protected ClazzLogAttendanceRecordWithPerson mPerson;
    protected AttendancePresenter mPresenter;

    /**
     * Three arguments are MaterialButton, so only their order (second, then name and avatar, then
     * third, then first) keeps each status on its own button; a swap compiles but moves a status
     * to the wrong button.
     */
    protected AttendanceRecordBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton secondStatusButton, TextView nameButton, CircleImageView avatar,
            MaterialButton thirdStatusButton, MaterialButton firstStatusButton) {
        super(bindingComponent, root, localFieldCount);
        this.secondStatusButton = secondStatusButton;
        this.nameButton = nameButton;
        this.avatar = avatar;
        this.thirdStatusButton = thirdStatusButton;
        this.firstStatusButton = firstStatusButton;
    }

    public abstract void setAttendanceMap(Map<Integer, Integer> attendanceMap);

    public abstract void setPerson(ClazzLogAttendanceRecordWithPerson person);

    public abstract void setPresenter(AttendancePresenter presenter);
}
