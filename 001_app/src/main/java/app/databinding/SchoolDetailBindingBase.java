/*
 * Holds the school overview's thirty-seven views and its three variables for a subclass that finds
 * the views in the layout and implements the setters. The subclass passes every view once, by
 * position, to the constructor, which only stores them in public final fields; other code then
 * reaches the views through these fields. The variables start as null or false. This class reads
 * none of them, so what a new value does to the views depends on the subclass's setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.SchoolDetailPresenter;

/**
 * Base of the school overview's binding (SchoolDetailBinding3, fragment_school_overview), written
 * from it: its views, in the order it passes them, and the school, editable and presenter variables.
 */
public abstract class SchoolDetailBindingBase extends ViewDataBinding {
    /**
     * The barriers are named by ordinal, but schoolSecondBarrier is not grouped with the others:
     * it is declared and passed much later, after addressLabel. A subclass must therefore follow
     * the parameter positions, not the numbering.
     */
    public final Barrier schoolFirstBarrier;

    public final Barrier schoolThirdBarrier;

    public final Barrier schoolFourthBarrier;

    public final Barrier schoolFifthBarrier;

    public final Barrier schoolSixthBarrier;

    public final Barrier schoolSeventhBarrier;

    public final Barrier schoolEighthBarrier;

    public final TextView timeZoneView;

    public final TextView phoneLabel;

    public final AppCompatImageView schoolSecondIcon;

    public final ConstraintLayout schoolDetailHeaderLayout;

    public final RecyclerView schoolDetailRecyclerView;

    public final TextView genderView;

    public final TextView timeZoneTitle;

    public final TextView emailAddressView;

    public final AppCompatImageView timeZoneIcon;

    public final AppCompatImageView addressIcon;

    public final TextView addressTitle;

    public final NestedScrollView scrollView;

    public final AppCompatImageView schoolThirdIcon;

    public final AppCompatImageView holidayCalendarIcon;

    public final TextView holidayCalendarName;

    public final TextView holidayCalendarTitle;

    public final TextView schoolFirstLabel;

    /**
     * Declared as a ConstraintLayout, like emailView and addressDivider, so the matching cast in a
     * subclass must be to ConstraintLayout, or it throws ClassCastException.
     */
    public final ConstraintLayout phoneIcon;

    public final TextView phoneNumberView;

    public final TextView schoolSecondLabel;

    public final TextView schoolCodeView;

    public final ConstraintLayout emailView;

    public final TextView addressView;

    public final MaterialButton editButton;

    public final TextView addressLabel;

    public final Barrier schoolSecondBarrier;

    public final AppCompatImageView schoolFirstIcon;

    public final TextView descriptionView;

    public final ConstraintLayout addressDivider;

    public final AppCompatImageView schoolFourthIcon;

    /**
     * Starts as null; this class never reads it.
     */
    protected SchoolWithHolidayCalendar school;

    /**
     * A primitive, so it is false before any call; setEditable also takes a primitive boolean and
     * cannot pass null.
     */
    protected boolean editable;

    protected SchoolDetailPresenter presenter;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged. The thirty-seven views follow in a
     * fixed order that mixes barriers, icons, labels and containers. Adding or moving one means
     * changing this signature, the field list and every subclass call together.
     */
    protected SchoolDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            Barrier schoolFirstBarrier, Barrier schoolThirdBarrier, Barrier schoolFourthBarrier,
            Barrier schoolFifthBarrier, Barrier schoolSixthBarrier, Barrier schoolSeventhBarrier,
            Barrier schoolEighthBarrier, TextView timeZoneView, TextView phoneLabel,
            AppCompatImageView schoolSecondIcon, ConstraintLayout schoolDetailHeaderLayout,
            RecyclerView schoolDetailRecyclerView, TextView genderView, TextView timeZoneTitle,
            TextView emailAddressView, AppCompatImageView timeZoneIcon,
            AppCompatImageView addressIcon, TextView addressTitle, NestedScrollView scrollView,
            AppCompatImageView schoolThirdIcon, AppCompatImageView holidayCalendarIcon,
            TextView holidayCalendarName, TextView holidayCalendarTitle, TextView schoolFirstLabel,
            ConstraintLayout phoneIcon, TextView phoneNumberView, TextView schoolSecondLabel,
            TextView schoolCodeView, ConstraintLayout emailView, TextView addressView,
            MaterialButton editButton, TextView addressLabel, Barrier schoolSecondBarrier,
            AppCompatImageView schoolFirstIcon, TextView descriptionView,
            ConstraintLayout addressDivider, AppCompatImageView schoolFourthIcon) {
        // Java requires the superclass call first; the assignments then follow the parameter order
        // one for one.
        super(bindingComponent, root, localFieldCount);
        this.schoolFirstBarrier = schoolFirstBarrier;
        this.schoolThirdBarrier = schoolThirdBarrier;
        this.schoolFourthBarrier = schoolFourthBarrier;
        this.schoolFifthBarrier = schoolFifthBarrier;
        this.schoolSixthBarrier = schoolSixthBarrier;
        this.schoolSeventhBarrier = schoolSeventhBarrier;
        this.schoolEighthBarrier = schoolEighthBarrier;
        this.timeZoneView = timeZoneView;
        this.phoneLabel = phoneLabel;
        this.schoolSecondIcon = schoolSecondIcon;
        this.schoolDetailHeaderLayout = schoolDetailHeaderLayout;
        this.schoolDetailRecyclerView = schoolDetailRecyclerView;
        this.genderView = genderView;
        this.timeZoneTitle = timeZoneTitle;
        this.emailAddressView = emailAddressView;
        this.timeZoneIcon = timeZoneIcon;
        this.addressIcon = addressIcon;
        this.addressTitle = addressTitle;
        this.scrollView = scrollView;
        this.schoolThirdIcon = schoolThirdIcon;
        this.holidayCalendarIcon = holidayCalendarIcon;
        this.holidayCalendarName = holidayCalendarName;
        this.holidayCalendarTitle = holidayCalendarTitle;
        this.schoolFirstLabel = schoolFirstLabel;
        this.phoneIcon = phoneIcon;
        this.phoneNumberView = phoneNumberView;
        this.schoolSecondLabel = schoolSecondLabel;
        this.schoolCodeView = schoolCodeView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.editButton = editButton;
        this.addressLabel = addressLabel;
        this.schoolSecondBarrier = schoolSecondBarrier;
        this.schoolFirstIcon = schoolFirstIcon;
        this.descriptionView = descriptionView;
        this.addressDivider = addressDivider;
        this.schoolFourthIcon = schoolFourthIcon;
    }

    /**
     * The three setters are abstract; the subclass decides whether a new value marks the binding
     * dirty or requests a rebind.
     */
    public abstract void setSchool(SchoolWithHolidayCalendar school);

    public abstract void setEditable(boolean editable);

    public abstract void setPresenter(SchoolDetailPresenter presenter);
}
