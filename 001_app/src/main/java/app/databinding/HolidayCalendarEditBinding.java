/*
 * Carries the views of a holiday calendar edit screen (root, name input layout, scroll view and
 * holiday list) and four bindable values: an editable flag, the calendar, a loading flag and a
 * controller. A concrete subclass implements the setters, so calling them there is what updates
 * the views. The static inflate methods create that subclass from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.HolidayCalendarEditController;
import com.mineza.lib.db.entities.HolidayCalendar;

import com.qualetec.mineza.R;

public abstract class HolidayCalendarEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextInputLayout calendarNameLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Both boolean flags default to false until their setters run.
     */
    @Bindable
    protected boolean editable;
    @Bindable
    protected HolidayCalendar calendar;
    @Bindable
    protected boolean loading;
    /**
     * A plain RecyclerView reference; no bindable value declared here feeds it items.
     */
    @NonNull
    public final RecyclerView holidayList;

    @Bindable
    protected HolidayCalendarEditController controller;

    protected HolidayCalendarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, TextInputLayout calendarNameLayout, NestedScrollView scrollView,
        RecyclerView holidayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.calendarNameLayout = calendarNameLayout;
        this.scrollView = scrollView;
        this.holidayList = holidayList;
    }

    /**
     * Each setter is abstract, and the object-valued ones accept null.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setCalendar(@Nullable HolidayCalendar calendar);

    public abstract void setLoading(boolean loading);

    public abstract void setController(@Nullable HolidayCalendarEditController controller);

    @NonNull
    public static HolidayCalendarEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolidayCalendarEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is taken from app.res.LayoutIds rather than R.layout.
        return ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.holiday_calendar_edit, root, attachToRoot, bindingComponent);
    }

}
