/*
 * Binds the class-detail panel. Four setters store the class, the title, the show-details flag and
 * the controller, each marking one dirty bit and requesting a rebind, and executeBindings turns a
 * snapshot of those bits into text and visibility updates. The class drives the code, date range,
 * description, holiday calendar and school texts plus the visibility of three sub-layouts. The
 * title drives the name text, and showDetails shows or hides the view held in root. Bit 0x10, set
 * by invalidateAll from the constructor, forces every view to bind and attaches the click
 * listener, which hands the current class code to the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.control.TextBindings;
import app.callback.BindingClickListener;
import app.ext.ClazzExt;
import app.resources2.BR;
import app.resources2.ResourceIds;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.port.android.view.ClazzDetailController;

public class ClazzDetailBinding4 extends ClazzDetailBinding3 implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id and placed in slots 11 to 18 of the
        // 19-slot bindings array.
        sViewsWithIds.put(ResourceIds.schoolIcon, 11);
        sViewsWithIds.put(ResourceIds.codeHintText, 12);
        sViewsWithIds.put(ResourceIds.codeIcon, 13);
        sViewsWithIds.put(ResourceIds.codeLabelText, 14);
        sViewsWithIds.put(ResourceIds.detailBarrier, 15);
        sViewsWithIds.put(ResourceIds.descriptionIcon, 16);
        sViewsWithIds.put(ResourceIds.datesIcon, 17);
        sViewsWithIds.put(ResourceIds.holidayIcon, 18);
    }

    private final View.OnClickListener mCallback1;
    /**
     * All ones until the constructor's invalidateAll sets 0x10. Bits 0x1, 0x2, 0x4 and 0x8 belong
     * to the title, the class, showDetails and the controller.
     */
    private long mDirtyFlags = -1L;

    public ClazzDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ClazzDetailBinding4(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[18]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find the views that executeBindings
        // updates.
        this.root.setTag(null);
        this.locationText.setTag(null);
        this.teacherText.setTag(null);
        this.teacherLabel.setTag(null);
        this.studentText.setTag(null);
        this.nameText.setTag(null);
        this.descLayout.setTag(null);
        this.descIcon.setTag(null);
        this.statusLayout.setTag(null);
        this.membersLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The first pass binds everything, including the click listener on root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests, so it alone refreshes all
                // views.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
	  public void setClazz(ClazzWithDisplayDetails clazz){
		  this.clazz = clazz;
		synchronized(this) {
			// Mask 0x12 reloads every text and visibility derived from the class.
			mDirtyFlags |= 0x2L;
		}

        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
	  }
    @Override
	  public void setShowDetails(boolean showDetails){
		  this.showDetails = showDetails;
		synchronized(this) {
			// Mask 0x14 only toggles the visibility of root.
			mDirtyFlags |= 0x4L;
		}

        notifyPropertyChanged(BR.showDetails);
        super.requestRebind();
	  }
    @Override
	  public void setController(ClazzDetailController controller){
		  this.controller = controller;
		synchronized(this) {
			// Bit 0x8 is in no mask of executeBindings, because onClick reads the controller when
			// the click happens.
			mDirtyFlags |= 0x8L;
		}

        notifyPropertyChanged(BR.clazzDetailController);
        super.requestRebind();
	  }
    @Override
	  public void setTitle(String title){
		  this.title = title;
		synchronized(this) {
			// Mask 0x11 only rewrites the name text.
			mDirtyFlags |= 0x1L;
		}

        notifyPropertyChanged(BR.clazzTitle);
        super.requestRebind();
	  }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // controller
        ClazzDetailController controller = this.controller;
        // clazz
        Clazz clazz = this.clazz;

        // Nothing happens unless both a controller and a class are set; the controller gets
        // whatever code the class currently returns.
        if (controller != null) {

            if (clazz != null) {

                controller.onClickClazzCode(clazz.getClazzCode());
            }
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets setters that run mid-pass queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = this.title;
        ClazzWithDisplayDetails clazz = this.clazz;
        boolean showDetails = this.showDetails;
        java.lang.String schoolName = null;
        java.lang.String holidayCalendarName = null;
        long clazzEndTime;
        long clazzStartTime;
        java.lang.String clazzDesc;
        java.lang.String clazzCode;
        int dateRangeVisibility;
        int holidayCalendarVisibility;
        int schoolVisibility;

        // With a null class every value falls back to 0 or null, and hasDateRange is still called
        // with that null.
        if ((dirtyFlags & 0x12L) != 0) {
            School clazzSchool;
            long clazzSchoolUid;
            HolidayCalendar clazzHolidayCalendar;
            if (clazz != null) {
                clazzEndTime = clazz.getClazzEndTime();
                clazzSchool = clazz.getClazzSchool();
                clazzSchoolUid = clazz.getClazzSchoolUid();
                clazzStartTime = clazz.getClazzStartTime();
                clazzDesc = clazz.getClazzDesc();
                clazzHolidayCalendar = clazz.getClazzHolidayCalendar();
                clazzCode = clazz.getClazzCode();
            } else {
                clazzEndTime = 0L;
                clazzSchoolUid = 0L;
                clazzStartTime = 0L;
                clazzSchool = null;
                clazzDesc = null;
                clazzHolidayCalendar = null;
                clazzCode = null;
            }
            boolean hasDateRange = ClazzExt.hasDateRange(clazz);
            if ((dirtyFlags & 0x12L) != 0) {
                // The branch bits 0x20 to 0x1000 added to the local copy are not read again.
                dirtyFlags |= hasDateRange ? 64L : 32L;
            }
            // clazz.getClazzSchool() != null ? clazz.getClazzSchool().getSchoolName() : null
            schoolName = clazzSchool != null ? clazzSchool.getSchoolName() : null;
            // The school row depends on a nonzero school uid, not on the school object. A class
            // with uid 42 but no loaded school therefore shows the row with a null name.
            boolean hasSchool = clazzSchoolUid != 0L;
            // The holiday row shows only when a calendar object is present, and the calendar name
            // is then read from it.
            boolean hasHolidayCalendar = clazzHolidayCalendar != null;
            dateRangeVisibility = hasDateRange ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hasSchool ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hasHolidayCalendar ? 256L : 128L;
            }
            // clazz.getClazzHolidayCalendar() != null ? clazz.getClazzHolidayCalendar().getUmCalendarName() : null
            if (clazzHolidayCalendar != null) {
                holidayCalendarName = clazzHolidayCalendar.getUmCalendarName();
            }
            holidayCalendarVisibility = hasHolidayCalendar ? View.VISIBLE : View.GONE;
            schoolVisibility = hasSchool ? View.VISIBLE : View.GONE;
        } else {
            // These fallbacks go unused, because each value is written to a view only under the
            // same 0x12 mask.
            clazzEndTime = 0L;
            clazzStartTime = 0L;
            clazzCode = null;
            clazzDesc = null;
            dateRangeVisibility = 0;
            holidayCalendarVisibility = 0;
            schoolVisibility = 0;
        }
        int showDetailsViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showDetails ? 4096L : 2048L;
            }
            // showDetails false makes root GONE, and true makes it VISIBLE.
            showDetailsViewVISIBLEViewGONE = showDetails ? View.VISIBLE : View.GONE;
        } else {
            showDetailsViewVISIBLEViewGONE = 0;
        }
        // The click listener is attached once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.root.setVisibility(showDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each text view receives the value named in its call. The date range text comes from
            // TextBindings.setDateRangeText with the start and end times, which are 0 when the
            // class is null.
            TextViewBindingAdapter.setText(this.locationText, clazzCode);
            TextBindings.setDateRangeText(this.teacherText, clazzStartTime, clazzEndTime);
            TextViewBindingAdapter.setText(this.teacherLabel, clazzDesc);
            TextViewBindingAdapter.setText(this.studentText, holidayCalendarName);
            // The three sub-layouts follow hasSchool, hasDateRange and hasHolidayCalendar as
            // computed above.
            this.descLayout.setVisibility(schoolVisibility);
            TextViewBindingAdapter.setText(this.descText, schoolName);
            this.statusLayout.setVisibility(dateRangeVisibility);
            this.membersLayout.setVisibility(holidayCalendarVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

}
