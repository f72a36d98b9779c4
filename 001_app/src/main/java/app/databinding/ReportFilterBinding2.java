/*
 * Declares the abstract binding for the report filter layout: an included clickable-item binding,
 * a recycler view, two option dropdowns, search and title inputs with their layouts, and the
 * scroll and filter containers. It carries bound variables for selection state, search text,
 * option lists, the report, its date range and two listener objects, each set through an abstract
 * setter that the subclass implements. The constructor only stores the view references it is
 * given. The inflate methods inflate the layout and cast it to this type.
 */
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

public abstract class ReportFilterBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout, so that layout's own views are reached through this object
     * rather than as fields here.
     */
    public final ClickableItemBinding includedBinding;

    public final RecyclerView recyclerView;

    public final IdOptionAutoCompleteTextView dateRangeView;

    public final TextInputLayout seriesLayout;

    public final IdOptionAutoCompleteTextView xAxisView;

    public final TextInputLayout filterLayout;

    public final TextInputLayout searchLayout;

    public final TextInputEditText searchInput;

    public final ConstraintLayout filtersContainer;

    public final NestedScrollView scrollView;

    public final TextInputEditText titleInput;

    public final TextInputLayout titleLayout;

    /**
     * This field and the ones below hold the bound variables for the subclass's executeBindings;
     * this class reads none of them.
     */
    protected boolean allSelected;

    protected String searchText;

    protected com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> selectedOptions;

    protected List<ContentEntryItem> filterOptions;

    protected List<ContentEntryItem> seriesOptions;

    protected com.mineza.port.android.view.ReportFilterListener listener;

    protected ReportWithSeriesWithFilters report;

    protected DateRangeMoment dateRange;

    /**
     * Each argument is stored once in a final field. The parameter order is the order in which the
     * subclass passes its mapped views, so both sides must change together.
     */
    protected ReportFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ClickableItemBinding includedItem, RecyclerView recyclerView,
        IdOptionAutoCompleteTextView seriesAutoComplete, TextInputLayout seriesLayout,
        IdOptionAutoCompleteTextView filterAutoComplete, TextInputLayout filterLayout,
        TextInputLayout searchLayout, TextInputEditText searchInput,
        ConstraintLayout filtersContainer, NestedScrollView scrollView,
        TextInputEditText dateInput, TextInputLayout dateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedItem;
        this.recyclerView = recyclerView;
        this.dateRangeView = seriesAutoComplete;
        this.seriesLayout = seriesLayout;
        this.xAxisView = filterAutoComplete;
        this.filterLayout = filterLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.filtersContainer = filtersContainer;
        this.scrollView = scrollView;
        this.titleInput = dateInput;
        this.titleLayout = dateLayout;
    }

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
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportFilterBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding generated for this layout extends this class;
        // otherwise it throws ClassCastException.
        return (ReportFilterBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.report_filter, root, attachToRoot, component);
    }
}
