/*
 * Binds a school row. It fills three text views from the school's name, address and student and
 * teacher counts, sets the visibility of the address view and icon from the address, and routes a
 * row click to the school controller with the bound school. Setting the controller or the school
 * sets a dirty bit, notifies observers and requests a rebind. executeBindings then reads the
 * school once and writes all text views. Bits: 0x1 controller, 0x2 school, 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.StringIds;

public class SchoolItemBinding2 extends SchoolItemBinding implements app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions and are found by id into slots 5 to 8.
        // Slots 0 to 4 are the tagged views that receive bound values.
        sViewsWithIds.put(ResourceIds.school_text_barrier, 5);
        sViewsWithIds.put(ResourceIds.school_icon_barrier, 6);
        sViewsWithIds.put(ResourceIds.school_image, 7);
        sViewsWithIds.put(ResourceIds.school_secondary_icon, 8);
    }

    private final android.view.View.OnClickListener mCallback14;

    private long mDirtyFlags = -1L;

    public SchoolItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, four tagged views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchoolItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        // The layout tags used to find bound views are cleared once mapping is done.
        this.memberCountText.setTag(null);
        this.nameText.setTag(null);
        this.locationIcon.setTag(null);
        this.locationText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        mCallback14 = new app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

        @Override
        public void setController(com.mineza.core.controller.SchoolController Controller) {
        this.controller = Controller;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new controller changes no view. It is
            // read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolController);
        super.requestRebind();
    }
        @Override
        public void setSchool(com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation School) {
        this.school = School;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.mineza.core.controller.SchoolController controller1 = controller;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // school
        com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation school1 = school;

        controllerJavaLangObjectNull = (controller1) != (null);
        if (controllerJavaLangObjectNull) {
            // The school is passed as it is read at click time, which is null if none was set. A
            // null controller drops the click.
            controller1.onSchoolClicked(school1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int schoolNumStudents = 0;
        java.lang.String schoolSchoolAddress = null;
        int schoolAddressVisibility = 0;
        java.lang.String memberCountString = null;
        int schoolNumTeachers = 0;
        java.lang.String schoolSchoolName = null;
        com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation school1 = school;

        // Mask 0x6 covers the school and full bits. With a null school the counts stay 0 and the
        // strings stay null, so the count text is still built, with zeros.
        if ((dirtyFlags & 0x6L) != 0) {
                if (school1 != null) {
                    // read school.numStudents
                    schoolNumStudents = school1.getNumStudents();
                    // read school.schoolAddress
                    schoolSchoolAddress = school1.getSchoolAddress();
                    // read school.numTeachers
                    schoolNumTeachers = school1.getNumTeachers();
                    // read school.schoolName
                    schoolSchoolName = school1.getSchoolName();
                }

                // The address view and the location icon share this visibility, computed from the
                // address string alone.
                schoolAddressVisibility = util.StringFormatter.visibilityFor(schoolSchoolAddress);

                // Example: 12 students and 3 teachers give the format arguments 12, the students
                // label, 3 and the teachers label, in that order, and the format string takes them
                // in that order.
                memberCountString = this.locationText.getResources().getString(StringIds.student_slash_teacher_count, schoolNumStudents, this.locationText.getResources().getString(StringIds.students), schoolNumTeachers, this.locationText.getResources().getString(StringIds.teachers));
        }
        // The row click listener is set only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.locationIcon.setVisibility(schoolAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, schoolSchoolAddress);
            this.nameText.setVisibility(schoolAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, memberCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, schoolSchoolName);
        }
    }
}
