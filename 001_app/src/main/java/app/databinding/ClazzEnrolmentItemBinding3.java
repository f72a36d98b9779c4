/*
 * Binds one enrolment row: the class name, the joined and left dates, and an attendance icon and
 * percentage that are visible only when the enrolment role is 1000. setEnrolment marks bit 0x1 and
 * setPresenter marks 0x2. 0x4 is the full rebind; the constructor uses it so the first pass
 * attaches the row click listener. A click reads the current enrolment and presenter and passes
 * the enrolment to the presenter's onClickEnrolment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzEnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

import app.base.control.ClazzBindingAdapters;
import app.base.control.ImageViewBindingAdapters;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

public class ClazzEnrolmentItemBinding3 extends ClazzEnrolmentItemBinding2 implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();


    static {
        // enrolment_icon has no binding tag, so it is registered by id to land in slot 5 of the
        // mapped array.
        sViewsWithIds.put(ResourceIds.enrolment_icon, 5);
    }

    /**
     * Row container from slot 0; the whole row is the click target.
     */
    private final ConstraintLayout itemContainer;
    private final View.OnClickListener clickListener;

    // One bit per bound variable; 0x4 forces a full rebind.
    private long mDirtyFlags = -1L;

    public ClazzEnrolmentItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every view write in executeBindings tests either 0x5 or 0x4, so setting only 0x4
            // still refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setEnrolment(ClazzEnrolmentWithClazzAndAttendance enrolment) {
        this.mEnrolment = enrolment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendance);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ClazzEnrolmentPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId,View callbackView) {
        // The enrolment is read at click time and passed on even if null; only the presenter is
        // null-checked.
        final ClazzEnrolmentWithClazzAndAttendance clazzEnrolmentWithClazzAndReportCallback =
                mEnrolment;
        final ClazzEnrolmentPresenter  presenterView = mPresenter;

        boolean presenterViewJavaNotNull= presenterView != null;

        if (presenterViewJavaNotNull) {
            presenterView.onClickEnrolment(clazzEnrolmentWithClazzAndReportCallback);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ClazzEnrolmentWithClazzAndAttendance enrolment1 = mEnrolment;

        int androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleInt = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleBoolean = false;
        String attendanceXClazzAttendanceString = null;

        float attendanceXClazzAttendanceAttendance = 0f;

        int enrolment1ClazzEnrolmentRole = 0;
        long enrolment1ClazzEnrolmentDateLeft = 0;
        long enrolment1ClazzEnrolmentDateJoined = 0;


        // 0x5 means the enrolment changed or a full rebind. Bit 0x2 alone causes no view work,
        // because the presenter is only read in onClick.
        final long enrolment1Value = dirtyFlags & 0x5L;
        final long enrolmentRole = enrolment1Value;

        if (enrolmentRole != 0) {
            // With a null enrolment, every value keeps its zero default: dates 0, attendance 0f,
            // role 0. The role of 0 hides the attendance views.
            if (enrolment1 != null) {
                enrolment1ClazzEnrolmentDateLeft = enrolment1.getClazzEnrolmentDateLeft();
                enrolment1ClazzEnrolmentDateJoined = enrolment1.getClazzEnrolmentDateJoined();
                attendanceXClazzAttendanceAttendance = enrolment1.getAttendance();
                enrolment1ClazzEnrolmentRole = enrolment1.getClazzEnrolmentRole();
            }


            // The string is built even when the views will be hidden, with the float attendance as
            // its format argument.
            attendanceXClazzAttendanceString = this.attendanceView.getResources().getString(
                    ResourceIds3.attendance_percentage, attendanceXClazzAttendanceAttendance);

            // Attendance is only shown for enrolments with role 1000.
            androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleBoolean
                    = enrolment1ClazzEnrolmentRole == 1000;
            if (enrolmentRole != 0) {
                dirtyFlags |= androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleBoolean
                        ? 0x10L : 0x8L;
            }


            // Role 1000 gives VISIBLE; any other role, including the 0 from a null enrolment,
            // gives GONE.
            androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleInt
                    = androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleBoolean
                    ? View.VISIBLE
                    : View.GONE;
        }

        // The icon and the text share one visibility value. The icon is tinted from the same
        // attendance value even when hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            ClazzBindingAdapters.setClazzName(this.clazzNameView, enrolment1);
            ClazzBindingAdapters.setEnrolmentDates(this.clazzDescView,
                    enrolment1ClazzEnrolmentDateJoined, enrolment1ClazzEnrolmentDateLeft);
            this.attendanceIcon.setVisibility(androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleInt);
            ImageViewBindingAdapters.setAttendanceTint(this.attendanceIcon, attendanceXClazzAttendanceAttendance);
            this.attendanceView.setVisibility(androidDatabindingViewDataBindingSafeUnboxEnrolment1ClazzEnrolmentRoleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceView, attendanceXClazzAttendanceString);
        }
        // The click listener depends on no bound data, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemContainer.setOnClickListener(clickListener);
        }

    }

    private ClazzEnrolmentItemBinding3(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Slots 1 to 5 go to the base view fields; slot 5 is the id-registered icon and slot 0 the
        // container.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[5]);
        this.clazzNameView.setTag(null);
        this.clazzDescView.setTag(null);
        this.attendanceIcon.setTag(null);
        this.attendanceView.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        setRootTag(root);
        // One callback id, since the row has a single click target.
        this.clickListener = new BindingClickListener( this, 1);
        invalidateAll();
    }
}
