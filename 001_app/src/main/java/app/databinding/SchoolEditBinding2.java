/*
 * Two-way binding for a school edit form. A SchoolWithHolidayCalendar fills seven text fields, and
 * a SchoolEditPresenter supplies the click handlers and the scoped-grant list shown in an included
 * layout. setSchool marks dirty bit 0x10, setController marks 0x4 and invalidateAll marks 0x20;
 * executeBindings clears these under the lock, reruns only the matching blocks, then always
 * flushes the included grant binding. Text typed into name, description, address, phone and email
 * flows back through the inverse listeners into the bound school. The time zone and holiday
 * calendar fields instead route clicks through BindingClickListener ids 1 and 2 to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds2;
import app.util.EntityListener;
import com.mineza.lib.db.entities.ScopedGrantAndName;
import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.School;
import adapters.EditableBindingAdapters;
import callback.BindingClickListener;

public class SchoolEditBinding2 extends SchoolEditBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 slots are laid out as follows: slots 0 to 8 hold the scroll view, the inner
        // layout and the seven text fields; slot 9 holds the included grant list; slots 10 to 16
        // hold the text input layouts registered by id below. The include hangs off slot 1, the
        // inner ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"item_scoped_grant_one_to_many_list"},
                new int[] {9}, new int[] {ResourceIds2.item_scoped_grant_one_to_many_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.schoolNameLayout, 10);
        sViewsWithIds.put(ResourceIds.schoolDescLayout, 11);
        sViewsWithIds.put(ResourceIds.schoolTimeZoneLayout, 12);
        sViewsWithIds.put(ResourceIds.holidayCalendarLayout, 13);
        sViewsWithIds.put(ResourceIds.schoolAddressLayout, 14);
        sViewsWithIds.put(ResourceIds.schoolPhoneLayout, 15);
        sViewsWithIds.put(ResourceIds.schoolEmailLayout, 16);
    }
    @Nullable
    private final TextInputEditText etSchoolName;
    @Nullable
    private final TextInputEditText etSchoolDesc;
    @Nullable
    private final TextInputEditText etTimeZone;
    @Nullable
    private final TextInputEditText etHolidayCalendar;
    @Nullable
    private final TextInputEditText etSchoolAddress;
    @Nullable
    private final TextInputEditText etSchoolPhone;
    @Nullable
    private final TextInputEditText etSchoolEmail;
    @Nullable
    private final View.OnClickListener holidayCalendarClickListener;
    @Nullable
    private final View.OnClickListener timeZoneClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener schoolNameListener = new InverseBindingListener() {
        // Runs when the name field's text changes. The current text, read with getTextString, is
        // written into the bound school's name; with no school bound, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of school.schoolName
            //         is school.setSchoolName((java.lang.String) callbackArg_0)
            String schoolEtSchoolNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolName);
            // School
            School school = mSchool;
            // school != null
            boolean schoolJavaLangObjectNull = false;



            schoolJavaLangObjectNull = (school) != (null);
            if (schoolJavaLangObjectNull) {




                school.setSchoolName(((java.lang.String) (schoolEtSchoolNameandroidTextAttrChanged)));
            }
        }
    };
    /**
     * The same write-back for the description field, which goes into schoolDesc only while a
     * school is bound.
     */
    private InverseBindingListener schoolDescListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolDesc
            //         is school.setSchoolDesc((java.lang.String) callbackArg_0)
            String schoolEtSchoolDescandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolDesc);
            // School
            School school = mSchool;
            // school != null
            boolean schoolJavaLangObjectNull = false;



            schoolJavaLangObjectNull = (school) != (null);
            if (schoolJavaLangObjectNull) {




                school.setSchoolDesc(((java.lang.String) (schoolEtSchoolDescandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Address edits reach setSchoolAddress only while mSchool is non-null; otherwise they are not
     * recorded in any model.
     */
    private InverseBindingListener schoolAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolAddress
            //         is school.setSchoolAddress((java.lang.String) callbackArg_0)
            String schoolEtSchoolAddressandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolAddress);
            // School
            School school = mSchool;
            // school != null
            boolean schoolJavaLangObjectNull = false;



            schoolJavaLangObjectNull = (school) != (null);
            if (schoolJavaLangObjectNull) {




                school.setSchoolAddress(((java.lang.String) (schoolEtSchoolAddressandroidTextAttrChanged)));
            }
        }
    };
    /**
     * The phone text is passed to setSchoolPhoneNumber exactly as read from the field, with no
     * conversion in this listener.
     */
    private InverseBindingListener schoolPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolPhoneNumber
            //         is school.setSchoolPhoneNumber((java.lang.String) callbackArg_0)
            String schoolEtSchoolPhoneandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolPhone);
            // School
            School school = mSchool;
            // school != null
            boolean schoolJavaLangObjectNull = false;



            schoolJavaLangObjectNull = (school) != (null);
            if (schoolJavaLangObjectNull) {




                school.setSchoolPhoneNumber(((java.lang.String) (schoolEtSchoolPhoneandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Email edits follow the same path into setSchoolEmailAddress, guarded by the same null check
     * on mSchool.
     */
    private InverseBindingListener schoolEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolEmailAddress
            //         is school.setSchoolEmailAddress((java.lang.String) callbackArg_0)
            String schoolEtSchoolEmailandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolEmail);
            // School
            School school = mSchool;
            // school != null
            boolean schoolJavaLangObjectNull = false;



            schoolJavaLangObjectNull = (school) != (null);
            if (schoolJavaLangObjectNull) {




                school.setSchoolEmailAddress(((java.lang.String) (schoolEtSchoolEmailandroidTextAttrChanged)));
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x20. The listener
     * fields above are initialized before the constructor body runs, so they exist when the 0x20
     * block installs them.
     */
    private long mDirtyFlags = -1L;

    public SchoolEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SchoolEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (ViewBindingBase3) bindings[9]
                );
        // Clears the tags that the layout left on each bound view; setRootTag then ties this
        // binding to the root view.
        this.mRootLayout.setTag(null);
        this.mScrollView.setTag(null);
        this.etSchoolName = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etSchoolName.setTag(null);
        this.etSchoolDesc = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.etSchoolDesc.setTag(null);
        this.etTimeZone = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.etTimeZone.setTag(null);
        this.etHolidayCalendar = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.etHolidayCalendar.setTag(null);
        this.etSchoolAddress = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.etSchoolAddress.setTag(null);
        this.etSchoolPhone = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.etSchoolPhone.setTag(null);
        this.etSchoolEmail = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.etSchoolEmail.setTag(null);
        // Links the included grant-list binding to this one as its container, so its refreshes are
        // driven through this binding.
        setContainedBinding(this.mGrantListLayout);
        setRootTag(root);
        // listeners
        holidayCalendarClickListener = new BindingClickListener(this, 2);
        timeZoneClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // A full refresh also covers the included layout, so both bindings rebuild on the next
        // pass.
        mGrantListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included grant list counts as pending for this binding too, even
        // when this binding's own bits are all clear.
        if (mGrantListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEditable(boolean Editable) {
        // This is only stored: no dirty bit is set, and executeBindings passes a constant true to
        // the holiday calendar field rather than this value.
        this.mEditable = Editable;
    }
    @Override
    public void setController(@Nullable com.mineza.core.controller.SchoolEditPresenter Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setSchool(@Nullable com.mineza.lib.db.entities.SchoolWithHolidayCalendar School) {
        // The value lands in mSchool, which the inverse listeners also read, so edits made after
        // this call go into the new school.
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, android.view.View view) {
        // Any id other than 1 or 2 matches no case and does nothing.
        switch(viewId) {
        case 1: {
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            com.mineza.core.controller.SchoolEditPresenter controller = mController;



            // A time zone click made before a controller is set is ignored.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controller.handleClickTimeZone();
            }
            break;
        }
        case 2: {
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            com.mineza.core.controller.SchoolEditPresenter controller = mController;



            // Holiday calendar clicks are likewise dropped while mController is null.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controller.handleClickHolidayCalendar();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolSchoolName = null;
        java.lang.String schoolSchoolDesc = null;
        java.lang.String holidayCalendarUmCalendarName = null;
        com.mineza.core.controller.SchoolEditPresenter controller = mController;
        java.lang.String schoolSchoolAddress = null;
        java.lang.String schoolSchoolPhoneNumber = null;
        com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
        java.lang.String schoolSchoolTimeZone = null;
        com.mineza.lib.db.entities.HolidayCalendar schoolHolidayCalendar = null;
        EntityListener<ScopedGrantAndName> controllerLiveSchoolScopedGrantList = null;
        java.lang.String schoolSchoolEmailAddress = null;

        // 0x24 means a new controller (0x4) or a full refresh (0x20). The grant list is fetched
        // from the controller only then, and a null controller yields a null provider.
        if ((dirtyFlags & 0x24L) != 0) {


            // read controller.scopedGrantList
            controllerLiveSchoolScopedGrantList = ((controller != null) ? controller.getScopedGrantList() : null);
        }
        // 0x30 means a new school or a full refresh. For example, a lone setController call leaves
        // dirty bits 0x4, so this block is skipped and only the grant provider and the included
        // layout refresh.
        if ((dirtyFlags & 0x30L) != 0) {



                if (school != null) {
                    // read school.schoolName
                    schoolSchoolName = school.getSchoolName();
                    // read school.schoolDesc
                    schoolSchoolDesc = school.getSchoolDesc();
                    // read school.holidayCalendar
                    schoolHolidayCalendar = school.getHolidayCalendar();
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                    // read school.schoolPhoneNumber
                    schoolSchoolPhoneNumber = school.getSchoolPhoneNumber();
                    // read school.schoolTimeZone
                    schoolSchoolTimeZone = school.getSchoolTimeZone();
                    // read school.schoolEmailAddress
                    schoolSchoolEmailAddress = school.getSchoolEmailAddress();
                }


                // The calendar name needs its own null check. A school with no holiday calendar
                // shows null text in that one field, and a null school leaves all seven fields
                // with null text.
                if (schoolHolidayCalendar != null) {
                    // read school.holidayCalendar.umCalendarName
                    holidayCalendarUmCalendarName = schoolHolidayCalendar.getUmCalendarName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolName, schoolSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolDesc, schoolSchoolDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTimeZone, schoolSchoolTimeZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHolidayCalendar, holidayCalendarUmCalendarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolAddress, schoolSchoolAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolPhone, schoolSchoolPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolEmail, schoolSchoolEmailAddress);
        }
        // Setup on a full refresh: text watchers carry edits back to the model, while the time
        // zone and holiday calendar fields get click listeners instead of watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolName, null, null, null, schoolNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolDesc, null, null, null, schoolDescListener);
            this.etTimeZone.setOnClickListener(timeZoneClickListener);
            this.etHolidayCalendar.setOnClickListener(holidayCalendarClickListener);
            // The holiday calendar field receives a constant true here, independent of mEditable.
            EditableBindingAdapters.setEditable(this.etHolidayCalendar, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolAddress, null, null, null, schoolAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolPhone, null, null, null, schoolPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolEmail, null, null, null, schoolEmailListener);
            // TYPE_NULL is applied to the holiday calendar field only when getBuildSdkInt() is at
            // least 3. Below that level, the field keeps the input type the layout gave it.
            if(getBuildSdkInt() >= 3) {
                this.etHolidayCalendar.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mGrantListLayout.setProvider(controllerLiveSchoolScopedGrantList);
        }
        // This runs on every pass, so pending work in the included grant list, including a
        // provider set just above, is applied in the same pass.
        executeBindingsOn(mGrantListLayout);
    }
}
