/*
 * Concrete binding for one holiday row. It shows the holiday's name and its start-to-end time
 * range, and routes edit and delete clicks from the row's icon to the controller's item listener.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. Bit 0x1 marks
 * the holiday, 0x2 the controller and 0x4 a full refresh. The two click listeners are created once
 * and attached only during a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.EditableBindingAdapters;
import adapters.IconBindingAdapters;
import callback.BindingClickListener;
import com.mineza.core.controller.HolidayPresenter;
import com.mineza.lib.db.entities.Holiday;
import app.resources2.BR;
import app.resources2.ResourceIds;
import util.ListItemListener;

public class HolidayItemBinding2 extends HolidayItemBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Registers the holiday icon by resource id so that mapBindings places it at index 4 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        sViewsWithIds.put(ResourceIds.holiday_icon, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final View.OnClickListener mEditClickListener;
    private final View.OnClickListener mDeleteClickListener;

    public HolidayItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array. Slot 0 is the root layout, slots 1 to 3 are the
        // tagged views, and slot 4 is the icon registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private HolidayItemBinding2(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.date.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(view);
        // listeners
        mEditClickListener = new BindingClickListener(this, 2);
        mDeleteClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. 0x4 alone is enough because both update
            // branches in executeBindings test it (masks 0x5 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHoliday(@Nullable com.mineza.lib.db.entities.Holiday Holiday) {
        // The field is written before the flag, so the rebind this call requests reads the new
        // value from this.holiday.
        super.holiday = Holiday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holiday);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.mineza.core.controller.HolidayPresenter Controller) {
        super.controller = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int item, View view) {
        switch (item) {
            case 2: {
                Holiday holiday = this.holiday;
                HolidayPresenter controller = this.controller;
                boolean controllerNotNull = (controller)!=(null);
                if (controllerNotNull) {
                    ListItemListener<Holiday> itemListener = controller.getItemListener();
                    boolean itemListenerNotNull = (itemListener)!=(null);
                    if (itemListenerNotNull) {
                        itemListener.onClickEdit(holiday);
                    }
                }
                break;
            }
            case 1: {
                Holiday holiday = this.holiday;
                HolidayPresenter controller = this.controller;
                boolean controllerNotNull = (controller)!=(null);
                if (controllerNotNull) {
                    ListItemListener<Holiday> itemListener = controller.getItemListener();
                    boolean itemListenerNotNull = (itemListener)!=(null);
                    if (itemListenerNotNull) {
                        itemListener.onClickDelete(holiday);
                    }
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
        java.lang.String holidayHolName = null;
        long holidayHolEndTime = 0L;
        com.mineza.lib.db.entities.Holiday holiday = this.holiday;
        long holidayHolStartTime = 0L;
        // 0x5 covers a new holiday (0x1) or a full refresh (0x4). With a null holiday, the name is
        // set to null and both times to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (holiday != null) {
                // read holiday.holName
                holidayHolName = holiday.getHolName();
                // read holiday.holEndTime
                holidayHolEndTime = holiday.getHolEndTime();
                // read holiday.holStartTime
                holidayHolStartTime = holiday.getHolStartTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, holidayHolName);
            EditableBindingAdapters.setTimeRange(this.date, holidayHolStartTime, holidayHolEndTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // One adapter call takes both prebuilt listeners, delete first and then edit. This
            // runs only on a full refresh, so data changes never reattach them.
            IconBindingAdapters.setSwipeToDeleteClickListener(this.deleteIcon, mDeleteClickListener
, mEditClickListener);
        }
    }
}
