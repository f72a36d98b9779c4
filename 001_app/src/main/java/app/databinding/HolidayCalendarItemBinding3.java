/*
 * Binds a holiday calendar row. The calendar's name goes into a TextView, and a click on the row
 * goes to the presenter together with that calendar. Each setter sets a dirty bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits, attaches the click listener on
 * a full rebind and refreshes the name when the calendar changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.HolidayCalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

import app.callback.BindingClickListener;

public class HolidayCalendarItemBinding3 extends HolidayCalendarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 is presenter, 0x2 holidayCalendar and 0x4 a full rebind. The constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public HolidayCalendarItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root layout and 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolidayCalendarItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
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
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter
                HolidayCalendarPresenter presenter = this.presenter;
                // holidayCalendar
                HolidayCalendarWithNumEntries holidayCalendar = this.holidayCalendar;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // When the presenter is null the click does nothing. A null calendar, however, is
                // still passed on.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickHolidayCalendar(holidayCalendar);
                }
                break;
            }
        }
    }

    public void setPresenter(HolidayCalendarPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1. onClick reads the presenter when the row
            // is clicked, so a new presenter takes effect without a view update.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setHolidayCalendar(HolidayCalendarWithNumEntries holidayCalendar) {
        this.holidayCalendar = holidayCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holidayCalendarUmCalendarName = null;
        com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar = this.holidayCalendar;

        // 0x6 covers a calendar change or a full rebind. A null calendar leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (holidayCalendar != null) {
                // read holidayCalendar.umCalendarName
                holidayCalendarUmCalendarName = holidayCalendar.getUmCalendarName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setHolidayCalendar(c) sets 0x2. Only this text update runs, and the click
            // listener is left as it was.
            viewadapters.TextAdapters.setText(this.nameText, holidayCalendarUmCalendarName);
        }
    }
}
