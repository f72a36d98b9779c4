/*
 * Keeps the holiday calendar form's name field enabled only while editing is allowed and nothing
 * is loading. setEditable and setLoading store their value, set their own bit and ask for a
 * rebind. executeBindings takes and clears the flags under the lock, then recomputes the enabled
 * state when any of the three bits is set. setCalendar and setController store and announce their
 * value but set no bit, so on their own they never cause that recompute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.HolidayCalendarEditController;
import com.mineza.lib.db.entities.HolidayCalendar;

import app.resources2.BR;

/**
 * Binding of fragment_holidaycalendar_edit: the name field is enabled only while the form is
 * editable and not loading. Bits: 0x1 editable, 0x2 loading, 0x4 all.
 */
public class FragmentHolidaycalendarEditBinding extends HolidayCalendarEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FragmentHolidaycalendarEditBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the ConstraintLayout root at index 0, then the name layout, the
        // scroll view and the holiday list at 1 to 3, in the order the superclass constructor
        // takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHolidaycalendarEditBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1],
                (NestedScrollView) bindings[2], (RecyclerView) bindings[3]);
        this.root.setTag(null);
        this.calendarNameLayout.setTag(null);
        this.scrollView.setTag(null);
        this.holidayList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 0x4 on its own still falls inside the 0x7 mask, so the
            // next executeBindings refreshes the name field.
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
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        requestRebind();
    }

    @Override
    public void setCalendar(HolidayCalendar calendar) {
        this.calendar = calendar;
        notifyPropertyChanged(BR.calendar);
    }

    @Override
    public void setController(HolidayCalendarEditController controller) {
        this.controller = controller;
        notifyPropertyChanged(BR.controller);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The lock makes the read-and-clear one step, so a bit that a setter ORs in meanwhile is
        // not lost but waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, editable true and loading true gives setEnabled(false); once
        // setLoading(false) sets 0x2, the next pass gives true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.calendarNameLayout.setEnabled(editable && !loading);
        }
    }
}
