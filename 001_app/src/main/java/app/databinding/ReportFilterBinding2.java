package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.util.ContentEntryItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

/**
 * Abstract binding for report_filter: series and filter pickers, search and date inputs, a list,
 * and eight variables that subclasses bind.
 */
public abstract class ReportFilterBinding2 extends ViewDataBinding {

    /**
     * A binding for an included layout, not a plain view. Its own views are reached through this
     * object.
     */
    public final ClickableItemBinding includedItem;

    public final RecyclerView recyclerView;

    public final IdOptionAutoCompleteTextView seriesAutoComplete;

    public final TextInputLayout seriesLayout;

    public final IdOptionAutoCompleteTextView filterAutoComplete;

    public final TextInputLayout filterLayout;

    public final TextInputLayout searchLayout;

    public final TextInputEditText searchInput;

    public final ConstraintLayout filtersContainer;

    public final NestedScrollView scrollView;

    public final TextInputEditText dateInput;

    public final TextInputLayout dateLayout;

    /**
     * The variable fields have no getters here. Only subclasses read them.
     */
    protected boolean mAllSelected;

    protected String mSearchText;

    protected com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> mSelectedOptions;

    protected List<ContentEntryItem> mFilterOptions;

    protected List<ContentEntryItem> mSeriesOptions;

    protected com.mineza.port.android.view.ReportFilterListener mListener;

    protected ReportWithSeriesWithFilters mReport;

    protected DateRangeMoment mDateRange;

    /**
     * Views are assigned in argument order. Several arguments share a type (two auto-completes,
     * four input layouts, two edit texts), so a swapped argument compiles and binds the wrong
     * view.
     */
    protected ReportFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ClickableItemBinding includedItem, RecyclerView recyclerView,
        IdOptionAutoCompleteTextView seriesAutoComplete, TextInputLayout seriesLayout,
        IdOptionAutoCompleteTextView filterAutoComplete, TextInputLayout filterLayout,
        TextInputLayout searchLayout, TextInputEditText searchInput,
        ConstraintLayout filtersContainer, NestedScrollView scrollView,
        TextInputEditText dateInput, TextInputLayout dateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
        this.seriesAutoComplete = seriesAutoComplete;
        this.seriesLayout = seriesLayout;
        this.filterAutoComplete = filterAutoComplete;
        this.filterLayout = filterLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.filtersContainer = filtersContainer;
        this.scrollView = scrollView;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
    }

    /**
     * Each variable setter is abstract. A subclass decides whether setting a value schedules a
     * rebind.
     */
    public abstract void setAllSelected(boolean allSelected);

    public abstract void setSearchText(String searchText);

    public abstract void setSelectedOptions(com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> selectedOptions);

    public abstract void setFilterOptions(List<ContentEntryItem> filterOptions);

    public abstract void setSeriesOptions(List<ContentEntryItem> seriesOptions);

    public abstract void setListener(com.mineza.port.android.view.ReportFilterListener listener);

    public abstract void setReport(ReportWithSeriesWithFilters report);

    public abstract void setDateRange(DateRangeMoment dateRange);

    public static ReportFilterBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportFilterBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for report_filter is not a
        // ReportFilterBinding2.
        return (ReportFilterBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.report_filter, root, attachToRoot, component);
    }
}
