/*
 * Binds a read-only school detail screen from a SchoolWithHolidayCalendar. Text views show phone,
 * email, address, time zone, description, code and holiday calendar name, and each row's label,
 * icon and value share one visibility derived from whether its value is present. An edit button
 * gets its click listener once and is shown only when editing is enabled and the school has a
 * code. Its click sends the school code to the presenter. Setters mark bits and request a rebind,
 * and executeBindings takes and clears the bits, derives all visibilities and applies only the
 * groups whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.SchoolDetailPresenter;

import app.base.control.ClazzBindingAdapters;
import adapters.LayoutBindings;
import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;
import util.StringFormatter;

public class SchoolDetailBinding3 extends SchoolDetailBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    static {
        // No layouts are included. Slots 21 to 36 hold views without binding expressions (header,
        // icons, barriers, labels, recycler view), found by resource id. Slots 0 to 20 hold the
        // tagged, bound views.
        includes = null;
        (viewIds = new SparseIntArray()).put(ResourceIds.schoolDetailHeaderLayout, 21);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolFirstIcon, 22);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolFirstBarrier, 23);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolSecondBarrier, 24);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolSecondIcon, 25);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolFirstLabel, 26);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolThirdBarrier, 27);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolFourthBarrier, 28);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolThirdIcon, 29);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolFifthBarrier, 30);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolSixthBarrier, 31);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolFourthIcon, 32);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolSeventhBarrier, 33);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolEighthBarrier, 34);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolSecondLabel, 35);
        SchoolDetailBinding3.viewIds.put(ResourceIds.schoolDetailRecyclerView, 36);
    }

    public SchoolDetailBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 37 is the highest slot index, 36, plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, SchoolDetailBinding3.includes, SchoolDetailBinding3.viewIds));
    }

    private SchoolDetailBinding3(@NonNull final DataBindingComponent databindingComponent, @NonNull final View root_, @NonNull final Object[] array) {
        // Each cast must match the view type that mapBindings placed at that slot, and each index
        // must agree with the viewIds table. The superclass receives the views in its own
        // parameter order.
        super(databindingComponent, root_, 0, (Barrier) array[23], (Barrier) array[27], (Barrier) array[28], (Barrier) array[30], (Barrier) array[31], (Barrier) array[33], (Barrier) array[34], (TextView) array[14], (TextView) array[17], (AppCompatImageView) array[25], (ConstraintLayout) array[21], (RecyclerView) array[36], (TextView) array[16], (TextView) array[13], (TextView) array[9], (AppCompatImageView) array[12], (AppCompatImageView) array[5], (TextView) array[6], (NestedScrollView) array[0], (AppCompatImageView) array[29], (AppCompatImageView) array[18], (TextView) array[20], (TextView) array[19], (TextView) array[26], (ConstraintLayout) array[3], (TextView) array[4], (TextView) array[35], (TextView) array[2], (ConstraintLayout) array[8], (TextView) array[7], (MaterialButton) array[11], (TextView) array[10], (Barrier) array[24], (AppCompatImageView) array[22], (TextView) array[1], (ConstraintLayout) array[15], (AppCompatImageView) array[32]);
        // This -1 lasts only until invalidateAll at the end of the constructor replaces it.
        this.dirtyFlags = -1L;
        // mapBindings finds the bound views by their tags. Each tag is cleared once that view has
        // been captured.
        this.holidayCalendarTitle.setTag((Object) null);
        this.addressTitle.setTag((Object) null);
        this.emailAddressView.setTag((Object) null);
        this.holidayCalendarName.setTag((Object) null);
        this.phoneNumberView.setTag((Object) null);
        this.holidayCalendarIcon.setTag((Object) null);
        this.addressIcon.setTag((Object) null);
        this.addressView.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.timeZoneIcon.setTag((Object) null);
        this.timeZoneTitle.setTag((Object) null);
        this.timeZoneView.setTag((Object) null);
        this.editButton.setTag((Object) null);
        this.schoolCodeView.setTag((Object) null);
        this.genderView.setTag((Object) null);
        this.phoneIcon.setTag((Object) null);
        this.addressLabel.setTag((Object) null);
        this.phoneLabel.setTag((Object) null);
        this.addressDivider.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.emailView.setTag((Object) null);
        this.setRootTag(root_);
        // A single listener with source id 1. It is attached to the edit button only.
        this.clickListener = (View.OnClickListener) new BindingClickListener((BindingClickListener.ClickCallback) this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. It is part of masks 0x26, 0x22 and 0x20, so the first pass binds every
            // group and attaches the click listener.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final SchoolDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x10 is in none of the masks that executeBindings tests. The presenter is read only
            // when a click arrives.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.schoolDetailPresenter);
        super.requestRebind();
    }

    @Override
    public void setEditable(final boolean editable) {
        this.editable = editable;
        synchronized (this) {
            // 0x4 is only in mask 0x26, so toggling editable recomputes the edit button's
            // visibility without rebinding the school fields.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setSchool(@Nullable final SchoolWithHolidayCalendar school) {
        this.school = school;
        synchronized (this) {
            // 0x2 is in masks 0x26 and 0x22, so a new school refreshes every field and the edit
            // button.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final SchoolDetailPresenter presenter = this.presenter;
        // The assignment to School compiles, so SchoolWithHolidayCalendar is a School. A click
        // with no presenter or no school is ignored.
        final School school = this.school;
        if (presenter != null && school != null) {
            presenter.handleClickSchoolCode(school.getSchoolCode());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. A setter that runs after the
        // copy leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SchoolWithHolidayCalendar school = this.school;
        // editable is copied into a local so the code check below can turn it off for this pass
        // without changing the field.
        boolean editable = this.editable;
        String phoneNumber;
        String schoolDesc;
        String calendarName;
        int descriptionVisibility;
        String schoolAddress;
        int genderVisibility;
        int schoolGender;
        String schoolTimeZone;
        boolean hasSchoolCode;
        String schoolCode;
        int holidayCalendarVisibility;
        int addressVisibility;
        String schoolEmailAddress;
        int emailVisibility;
        int phoneVisibility;
        int timeZoneVisibility;
        // This block runs when the school, editable or a full pass is dirty. Each of those can
        // change the edit button's visibility.
        if ((dirtyFlags & 0x26L) != 0L) {
            // hasSchoolCode starts as true and is cleared below when the school has no code.
            hasSchoolCode = true;
            // School fields are read only when the school or a full pass is dirty. A change to
            // editable alone skips them.
            final long schoolFlags = dirtyFlags & 0x22L;
            String schoolPhoneNumber;
            if (schoolFlags != 0L) {
                long schoolHolidayCalendarUid;
                HolidayCalendar holidayCalendar;
                // With no school, every value is null or 0. The calendar and gender rows are then
                // hidden, and the other rows take whatever StringFormatter.visibilityFor returns
                // for null.
                if (school != null) {
                    schoolPhoneNumber = school.getSchoolPhoneNumber();
                    schoolHolidayCalendarUid = school.getSchoolHolidayCalendarUid();
                    schoolDesc = school.getSchoolDesc();
                    schoolAddress = school.getSchoolAddress();
                    holidayCalendar = school.getHolidayCalendar();
                    schoolGender = school.getSchoolGender();
                    schoolTimeZone = school.getSchoolTimeZone();
                    schoolEmailAddress = school.getSchoolEmailAddress();
                } else {
                    schoolHolidayCalendarUid = 0L;
                    schoolPhoneNumber = null;
                    schoolDesc = null;
                    schoolAddress = null;
                    holidayCalendar = null;
                    schoolTimeZone = null;
                    schoolEmailAddress = null;
                    schoolGender = 0;
                }
                phoneVisibility = StringFormatter.visibilityFor(schoolPhoneNumber);
                // The calendar row depends on the calendar uid, not on whether a HolidayCalendar
                // object is attached. Example: uid 0 gives visibility 8.
                final boolean hasHolidayCalendar = schoolHolidayCalendarUid != 0L;
                descriptionVisibility = StringFormatter.visibilityFor(schoolDesc);
                addressVisibility = StringFormatter.visibilityFor(schoolAddress);
                // Gender 0 counts as unset, so the gender view is hidden.
                final boolean hasGender = schoolGender != 0;
                timeZoneVisibility = StringFormatter.visibilityFor(schoolTimeZone);
                emailVisibility = StringFormatter.visibilityFor(schoolEmailAddress);
                if (schoolFlags != 0L) {
                    dirtyFlags |= hasHolidayCalendar ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasGender ? 128L : 64L;
                }
                // The name comes from the linked calendar. It is null when there is none, even if
                // the uid is non-zero.
                calendarName = holidayCalendar != null ? holidayCalendar.getUmCalendarName() : null;
                // 0 and 8 are View.VISIBLE and View.GONE.
                holidayCalendarVisibility = hasHolidayCalendar ? 0 : 8;
                genderVisibility = hasGender ? 0 : 8;
            } else {
                // These placeholders are only reached when editable alone changed. The 0x22 block
                // that would apply them is skipped in that case.
                schoolPhoneNumber = null;
                schoolDesc = null;
                calendarName = null;
                schoolAddress = null;
                schoolTimeZone = null;
                schoolEmailAddress = null;
                holidayCalendarVisibility = 0;
                descriptionVisibility = 0;
                genderVisibility = 0;
                schoolGender = 0;
                phoneVisibility = 0;
                addressVisibility = 0;
                timeZoneVisibility = 0;
                emailVisibility = 0;
            }
            // The code is read for editable-only changes too, because the button's visibility
            // depends on it.
            String code = null;
            if (school != null) {
                code = school.getSchoolCode();
            }
            if (code == null) {
                hasSchoolCode = false;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                dirtyFlags |= hasSchoolCode ? 512L : 256L;
            }
            schoolCode = code;
            phoneNumber = schoolPhoneNumber;
        } else {
            schoolAddress = null;
            schoolCode = null;
            phoneNumber = null;
            schoolDesc = null;
            calendarName = null;
            schoolTimeZone = null;
            schoolEmailAddress = null;
            hasSchoolCode = false;
            holidayCalendarVisibility = 0;
            descriptionVisibility = 0;
            genderVisibility = 0;
            schoolGender = 0;
            phoneVisibility = 0;
            addressVisibility = 0;
            timeZoneVisibility = 0;
            emailVisibility = 0;
        }
        final long editFlags = dirtyFlags & 0x26L;
        int editButtonVisibility;
        if (editFlags != 0L) {
            // the edit button is only shown when the school has a code
            if (!hasSchoolCode) {
                editable = false;
            }
            if (editFlags != 0L) {
                dirtyFlags |= editable ? 8192L : 4096L;
            }
            // Example: editable true with a non-null code gives 0 (shown). A null code forces
            // editable false, which gives 8 (hidden).
            editButtonVisibility = editable ? 0 : 8;
        } else {
            // When the 0x26 bits are clear, this 0 is never applied, because the visibility call
            // below uses the same mask.
            editButtonVisibility = 0;
        }
        // All rows are applied together whenever the school or a full pass is dirty.
        if ((0x22L & dirtyFlags) != 0L) {
            this.holidayCalendarTitle.setVisibility(holidayCalendarVisibility);
            this.addressTitle.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressView, schoolEmailAddress);
            this.emailAddressView.setVisibility(emailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayCalendarName, calendarName);
            this.holidayCalendarName.setVisibility(holidayCalendarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberView, phoneNumber);
            this.phoneNumberView.setVisibility(phoneVisibility);
            this.holidayCalendarIcon.setVisibility(holidayCalendarVisibility);
            this.addressIcon.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, schoolAddress);
            this.addressView.setVisibility(addressVisibility);
            this.timeZoneIcon.setVisibility(timeZoneVisibility);
            this.timeZoneTitle.setVisibility(timeZoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneView, schoolTimeZone);
            this.timeZoneView.setVisibility(timeZoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolCodeView, schoolCode);
            this.genderView.setVisibility(genderVisibility);
            // The gender view's text is set from the integer gender value by ClazzBindingAdapters.
            ClazzBindingAdapters.setGender(this.genderView, schoolGender);
            // The phone icon and label go through LayoutBindings with the phone number, and both
            // share the phone visibility.
            LayoutBindings.setPhoneNumber(this.phoneIcon, phoneNumber);
            this.phoneIcon.setVisibility(phoneVisibility);
            this.addressLabel.setVisibility(addressVisibility);
            LayoutBindings.setPhoneNumberLabel(this.phoneLabel, phoneNumber);
            this.phoneLabel.setVisibility(phoneVisibility);
            this.addressDivider.setVisibility(addressVisibility);
            this.descriptionView.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, schoolDesc);
            this.emailView.setVisibility(emailVisibility);
            // The email view goes through LayoutBindings with the address and shares the email
            // visibility.
            LayoutBindings.setEmailAddress(this.emailView, schoolEmailAddress);
        }
        // Only invalidateAll sets 0x20, so the click listener is attached on full passes and not
        // on every change.
        if ((0x20L & dirtyFlags) != 0L) {
            this.editButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // Reapplied on changes to the school, editable or a full pass, so the button follows
            // both the flag and the school code.
            this.editButton.setVisibility(editButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set.
            return this.dirtyFlags != 0L;
        }
    }
}
