/*
 * Binds one class card in a list: name, description, teacher and student counts, the viewer's
 * enrolment role and an attendance average, and sends a tap on the card to the list presenter.
 * setClazz stores the class, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and recomputes everything when the class bit or the full-invalidation
 * bit 0x4 is set. Bit 0x4 alone also guards attaching the card click listener, so that happens
 * only after invalidateAll. onClick reads the presenter and the class at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import app.base.control.BindingAdapters;
import app.base.control.ClazzBindingAdapters;
import callback.BindingClickListener;
import com.mineza.core.controller.ClazzListPresenter2;
import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import app.ui.VisibilityUtil;
import app.util.AttendanceUtil;

public class ClazzListItemBinding6 extends ClazzListItemBinding5 implements BindingClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The barrier and image are mapped by id into slots 8 and 9 only so they can be handed to the
    // parent class; no expression here touches them.
    sViewsWithIds.put(ResourceIds.item_barrier, 8);
    sViewsWithIds.put(ResourceIds.item_image, 9);
  }
  // views
  private final View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;

  public ClazzListItemBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ClazzListItemBinding6(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (Barrier) options[8]
        , (TextView) options[4]
        , (TextView) options[6]
        , (AppCompatImageView) options[5]
        , (AppCompatImageView) options[1]
        , (ConstraintLayout) options[0]
        , (TextView) options[3]
        , (TextView) options[7]
        , (AppCompatImageView) options[9]
        , (TextView) options[2]
        );
    this.descriptionTextView.setTag(null);
    this.attendanceTextView.setTag(null);
    this.attendanceIconView.setTag(null);
    this.membersIconView.setTag(null);
    this.cardLayout.setTag(null);
    this.nameTextView.setTag(null);
    this.membersTextView.setTag(null);
    this.roleTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks every expression dirty; the constructor calls this, so the first pass fills
        // all views and attaches the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ClazzListPresenter2 clazzzPresenter = this.mPresenter;
    ClazzWithListDisplayDetails clazz = this.mClazz;
    if (clazzzPresenter != null) {
      // With no presenter the tap is dropped; when a presenter exists, a null class is still
      // passed through.
      clazzzPresenter.onClickClazz(clazz);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ClazzWithListDisplayDetails clazz = this.mClazz;
    ClazzEnrolment clazzActiveEnrolment = null;
    String clazzClazzDesc = null;
    int visibilityForClazzDesc = 0;
    float clazzAttendanceAverage = 0f;
    // Mask 0x5 joins the class bit 0x1 with the full-invalidation bit 0x4, so a new class or
    // invalidateAll both rerun the text and visibility work.
    long clazzDirtyFlags = dirtyFlags & 0x5L;
    String clazzClazzName;
    String teacherStudentCountText;
    String attendanceText;
    int visibilityForEnrolment;
    int visibilityForAttendance;

    if (clazzDirtyFlags != 0) {
        int clazzNumTeachers;
        int clazzNumStudents;
        if (clazz != null) {
            clazzActiveEnrolment = clazz.getClazzActiveEnrolment();
            clazzNumTeachers = clazz.getNumTeachers();
            clazzClazzName = ((Clazz)clazz).getClazzName();
            clazzClazzDesc = ((Clazz)clazz).getClazzDesc();
            clazzNumStudents = clazz.getNumStudents();
            clazzAttendanceAverage = ((Clazz)clazz).getAttendanceAverage();
        }
        else {
            // A null class gives null texts and zero counts and average, but the count and
            // attendance strings are still formatted, using those zeros.
            clazzClazzName = null;
            clazzClazzDesc = null;
            clazzNumTeachers = 0;
            clazzNumStudents = 0;
            clazzAttendanceAverage = 0f;
        }
        boolean showAttendance = AttendanceUtil.showAttendance(clazz);
        if (clazzDirtyFlags != 0) {
            dirtyFlags |= showAttendance ? 0x10L : 0x8L;
        }
        boolean hasActiveEnrolment = clazzActiveEnrolment != null;
        // Whether the description row shows is derived from the description string alone.
        visibilityForClazzDesc = VisibilityUtil.visibilityForText(clazzClazzDesc);
        teacherStudentCountText = this.membersTextView.getResources().getString(ResourceIds3.x_teachers_y_students, Integer.valueOf(clazzNumTeachers), Integer.valueOf(clazzNumStudents));
        // The average is scaled by 100 before it is formatted; for example 0.85 becomes 85.0 in
        // the attendance_average string.
        float attendancePercentage = 100f * clazzAttendanceAverage;
        // 0x0 and 0x8 are View.VISIBLE and View.GONE, so a hidden attendance row takes no space.
        visibilityForAttendance = showAttendance ? 0x0 : 0x8;
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= hasActiveEnrolment ? 0x40L : 0x20L;
        }
        // Without an active enrolment, the role text and members icon are removed with GONE.
        visibilityForEnrolment = hasActiveEnrolment ? 0x0 : 0x8;
        attendanceText = this.attendanceTextView.getResources().getString(ResourceIds3.attendance_average, Float.valueOf(attendancePercentage));
    }
    else {
        clazzActiveEnrolment = null;
        teacherStudentCountText = null;
        attendanceText = null;
        clazzClazzName = null;
        visibilityForAttendance = 0;
        visibilityForEnrolment = 0;
    }

    // Views are written only under the same mask that computed the values; on any other pass the
    // defaults above would blank the card.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionTextView, clazzClazzDesc);
        this.descriptionTextView.setVisibility(visibilityForClazzDesc);
        this.attendanceTextView.setVisibility(visibilityForAttendance);
        TextViewBindingAdapter.setText(this.attendanceTextView, attendanceText);
        this.attendanceIconView.setVisibility(visibilityForAttendance);
        // The attendance image adapter receives the raw average, not the percentage.
        BindingAdapters.setAttendanceImage(this.attendanceIconView, clazzAttendanceAverage);
        this.membersIconView.setVisibility(visibilityForEnrolment);
        TextViewBindingAdapter.setText(this.nameTextView, clazzClazzName);
        TextViewBindingAdapter.setText(this.membersTextView, teacherStudentCountText);
        // The enrolment itself, possibly null, is passed on, and the adapter picks the role text.
        ClazzBindingAdapters.setEnrolmentText(this.roleTextView, clazzActiveEnrolment);
        this.roleTextView.setVisibility(visibilityForEnrolment);
    }
    // Only full invalidation attaches the listener; a new class leaves the existing listener in
    // place.
    if ((dirtyFlags & 0x4L) != 0) {
        this.cardLayout.setOnClickListener(mCallback);
    }
  }

  @Override
  public void setClazz(ClazzWithListDisplayDetails clazz) {
    this.mClazz = clazz;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.resources2.BR.clazz);
    super.requestRebind();
  }

  /** Read at click time, so a new presenter needs no rebind. */
  @Override
  public void setPresenter(com.mineza.core.controller.ClazzListPresenter2 presenter) {
    this.mPresenter = presenter;
  }
}
