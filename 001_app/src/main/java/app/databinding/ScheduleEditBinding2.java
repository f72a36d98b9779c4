/*
 * Binds a schedule edit form: a day picker and start and end time fields tied to a Schedule
 * entity, error text on the start and end layouts, and an editable switch for both time fields.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings takes a snapshot of
 * the bits, clears them under the lock and runs only the groups whose masks match; the full bind
 * (0x40) is the only pass that attaches the three inverse watchers. Those watchers write edits
 * straight into the Schedule without setting any dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.Schedule;

import java.util.List;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.util.ContentEntryItem;

import app.binding.DayBindingAdapters;
import adapters.EditableBindingAdapters;
import bindings.TextInputBindings;

public class ScheduleEditBinding2 extends ScheduleEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * mboundView3 and mboundView5 hold slots 3 and 5, the start and end time fields, which the
     * base constructor doesn't receive.
     */
    private final TextInputEditText mboundView3;
    private final TextInputEditText mboundView5;
    /**
     * Writes the day chosen in dayInput into the Schedule; while schedule is null the choice is
     * dropped.
     */
    private InverseBindingListener dayWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of schedule.scheduleDay
            int dayInputDay = DayBindingAdapters.getSelectedValue(ScheduleEditBinding2.this.dayInput);
            com.mineza.lib.db.entities.Schedule schedule = ScheduleEditBinding2.this.schedule;
            boolean scheduleJavaLangObjectNull = false;

            scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {
                schedule.setScheduleDay(dayInputDay);
            }
        }
    };
    /**
     * Copies the time read from mboundView3 into the schedule's start time; no rebind follows, so
     * the field keeps its own display.
     */
    private InverseBindingListener startTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of schedule.sceduleStartTime
            long startTimeFieldTime = TextInputBindings.getTimeValue(ScheduleEditBinding2.this.mboundView3);
            com.mineza.lib.db.entities.Schedule schedule = ScheduleEditBinding2.this.schedule;
            boolean scheduleJavaLangObjectNull = false;

            scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {
                schedule.setSceduleStartTime(startTimeFieldTime);
            }
        }
    };
    /**
     * Copies the time read from mboundView5 into the schedule's end time, skipping the write while
     * schedule is null.
     */
    private InverseBindingListener endTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of schedule.scheduleEndTime
            long endTimeFieldTime = TextInputBindings.getTimeValue(ScheduleEditBinding2.this.mboundView5);
            com.mineza.lib.db.entities.Schedule schedule = ScheduleEditBinding2.this.schedule;
            boolean scheduleJavaLangObjectNull = false;

            scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {
                schedule.setScheduleEndTime(endTimeFieldTime);
            }
        }
    };
    /**
     * Bits: 0x1 editable, 0x2 startTime, 0x4 schedule, 0x8 endTime, 0x20 dayOptions, 0x40 full bind. Starts at
     * -1 until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come from these ids and must match the casts for scheduleContentLayout and
        // dayLayout in the private constructor.
        sViewsWithIds.put(ResourceIds.scheduleContentLayout, 6);
        sViewsWithIds.put(ResourceIds.dayLayout, 7);
    }

    public ScheduleEditBinding2(DataBindingComponent bindingComponent,
                              View root) {
        // Eight slots, 0 to 7; slots 3 and 5 are taken out after super returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ScheduleEditBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (com.google.android.material.textfield.TextInputLayout) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.startLayout.setTag(null);
        this.endLayout.setTag(null);
        this.dayInput.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the full bind; until it runs, no watchers are attached and edits reach
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public void setDayOptions(List<ContentEntryItem> dayOptions) {
        // The field is set before bit 0x20, so the bind that sees the bit passes the new list to
        // setOptions.
        this.dayOptions = dayOptions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dayOptions);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        // Stores the field, sets its dirty bit and schedules a rebind.
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setStartTime(String startTime) {
        // This string goes to startLayout as error text on the next bind.
        this.startTime = startTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startTimeError);
        super.requestRebind();
    }

    @Override
    public void setSchedule(Schedule schedule) {
        // Bit 0x4 falls in the 0x64 and 0x44 masks, so a new schedule refreshes both the day
        // picker and the two time fields.
        this.schedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public void setEndTime(String endTime) {
        this.endTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.endTimeError);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed under the lock together, so setters called during this pass
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTime = this.startTime;
        long scheduleSceduleStartTime = 0;
        com.mineza.lib.db.entities.Schedule schedule = this.schedule;
        long scheduleScheduleEndTime = 0;
        java.lang.String endTime = this.endTime;
        int scheduleScheduleDay = 0;
        java.util.List<app.util.ContentEntryItem> dayOptions = this.dayOptions;
        boolean editable = this.editable;

        // The day is read whenever options, schedule or the full bind are dirty, because
        // setOptions needs both the list and the selected day. With a null schedule the day stays
        // 0.
        if ((dirtyFlags & 0x64L) != 0) {
                if (schedule != null) {
                    scheduleScheduleDay = schedule.getScheduleDay();
                }
        }
        // A null schedule leaves both times at 0, and 0 is passed to setTimeValue.
        if ((dirtyFlags & 0x44L) != 0) {
                if (schedule != null) {
                    scheduleSceduleStartTime = schedule.getSceduleStartTime();
                    scheduleScheduleEndTime = schedule.getScheduleEndTime();
                }
        }
        // Error text is bound as given; a null string is passed through to setError as is.
        if ((dirtyFlags & 0x42L) != 0) {
            this.startLayout.setError(startTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.endLayout.setError(endTime);
        }
        // The editable flag reaches both time fields together; for example, setEditable alone sets
        // 0x1 and only this group runs.
        if ((dirtyFlags & 0x41L) != 0) {
            EditableBindingAdapters.setEditable(this.mboundView3, editable);
            EditableBindingAdapters.setEditable(this.mboundView5, editable);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            DayBindingAdapters.setSelectedValueListener(this.dayInput, dayWatcher);
            TextInputBindings.setTimeWatcher(this.mboundView3, startTimeWatcher);
            TextInputBindings.setTimeWatcher(this.mboundView5, endTimeWatcher);
        }
        // For example, setDayOptions alone sets 0x20 and runs this group only, passing the new
        // list with the current schedule day.
        if ((dirtyFlags & 0x64L) != 0) {
            DayBindingAdapters.setOptions(this.dayInput, dayOptions, scheduleScheduleDay);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextInputBindings.setTimeValue(this.mboundView3, scheduleSceduleStartTime);
            TextInputBindings.setTimeValue(this.mboundView5, scheduleScheduleEndTime);
        }
    }

}
