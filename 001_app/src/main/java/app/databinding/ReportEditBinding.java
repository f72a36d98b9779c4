/*
 * Binds a report filter and edit form: title and description inputs, date range and x-axis
 * pickers, a search field, a series list, and an included create-new item whose click calls the
 * listener's onApplyFilter. Four inverse listeners copy user edits from the pickers and text
 * inputs back into the bound report. Bits: 0x4 seriesOptions, 0x8 listener, 0x20 report, 0x80
 * filterOptions, 0x100 selectedOptions, 0x200 searchText, 0x400 dateRange, 0x800 full rebind;
 * setAllSelected only stores its value. executeBindings pushes each group whose bits changed, then
 * runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.Report;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportFilterListener;

import java.util.List;

import app.binding.AutoCompleteBindingAdapters;
import app.binding.DayBindingAdapters;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import app.util.ContentEntryItem;

public class ReportEditBinding extends ReportFilterBinding2 implements BindingClickListener.ClickCallback {

    /**
     * There are fourteen binding slots. The layout in slot 1 includes item_createnew, and that
     * binding lands in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(14);

    /**
     * Views with no binding tag, registered by id into slots 8 to 11.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[]{"item_createnew"},
                new int[]{7}, new int[]{LayoutIds.item_createnew});
        sViewsWithIds.put(ResourceIds.report_type_layout, 8);
        sViewsWithIds.put(ResourceIds.x_axis_layout, 9);
        sViewsWithIds.put(ResourceIds.date_range_layout, 10);
        sViewsWithIds.put(ResourceIds.series_list, 11);
    }


    /**
     * Inverse listener for the date range picker. It reads the selected value from the view and
     * stores it into the report current at event time; with a null report the edit is dropped.
     */
    private InverseBindingListener reportDateRangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final int reportDateRangeSelectionValue = DayBindingAdapters.getSelectedValue(dateRangeView);
            final Report reportObject = report;

            boolean reportJavaNotNull= reportObject != null;

            if (reportJavaNotNull) {
                reportObject.setReportDateRangeSelection(reportDateRangeSelectionValue);
            }
        }
    };

    /**
     * Same pattern as the date range listener, writing the x-axis picker's selection to the
     * report's x axis.
     */
    private InverseBindingListener xAxisCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final int xAxisCallbackValue = DayBindingAdapters.getSelectedValue(xAxisView);
            final Report reportXAxisObject = report;

            final boolean reportXAxisObjectJavaNotNull= reportXAxisObject != null;
            if (reportXAxisObjectJavaNotNull) {
                reportXAxisObject.setXAxis(xAxisCallbackValue);
            }
        }
    };

    /**
     * Copies the description input's text into the report's description, reading the report at
     * event time.
     */
    private InverseBindingListener descriptionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String titleValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            final Report reportDescriptionTitle = report;

            final boolean titleJavaNotNull = reportDescriptionTitle != null;
            if (titleJavaNotNull) {
                reportDescriptionTitle.setReportDescription(titleValue);
            }
        }
    };

    /**
     * Copies the title input's text into the report's title; with a null report the edit is
     * dropped.
     */
    private InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String descriptionValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            final Report reportInputObject = report;
            final boolean reportInputJavaNotNull= reportInputObject != null;
            if (reportInputJavaNotNull) {
                reportInputObject.setReportTitle(descriptionValue);
            }
        }
    };

    /**
     * Callback id 1, attached to the included create-new item; onClick ignores the id because this
     * is its only source.
     */
    private final View.OnClickListener clickListener;

    // The description's views, which the base does not hold: tagged slots 12 and 13.
    public final TextInputLayout descriptionLayout;
    public final TextInputEditText descriptionInput;

    // One bit per bound variable; 0x800 forces a full rebind.
    private long mDirtyFlags = -1;

    public ReportEditBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        // The included item is invalidated too, so it rebinds fully along with this layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (includedBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void setDateRange(DateRangeMoment dateRange) {
        this.dateRange = dateRange;
        synchronized (this) {
            mDirtyFlags |= 0x400L ;
        }
        notifyPropertyChanged(BR.dateRange);
        super.requestRebind();
    }

    @Override
    public void setSeriesOptions(List<ContentEntryItem> seriesOptions) {
        this.seriesOptions = seriesOptions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seriesOptions);
        super.requestRebind();
    }

    @Override
    public void setListener(ReportFilterListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit, no notification and no rebind, so this call does not
     * refresh any view.
     */
    @Override
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    @Override
    public void setReport(ReportWithSeriesWithFilters report) {
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }

    @Override
    public void setFilterOptions(List<ContentEntryItem> filterOptions) {
        this.filterOptions = filterOptions;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.filterOptions);
        super.requestRebind();
    }

    @Override
    public void setSelectedOptions(ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> selectedOptions) {
        this.selectedOptions = selectedOptions;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.selectedOptions);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // The listener is read at click time. Bit 0x8 therefore causes no view work, and a null
        // listener makes the click a no-op.
        final ReportFilterListener listenerButton = listener;
        boolean listenerButtonJavaNotNull= listenerButton != null;

        if (listenerButtonJavaNotNull) {
            listenerButton.onApplyFilter();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so setters called during binding
            // schedule a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final List<ContentEntryItem> filterOptionsForSpanner = filterOptions;
        final Report reportSelected = report;
        final List<ContentEntryItem> optionPicking = seriesOptions;
        final ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> optionListener = selectedOptions;
        final String searchTextInput = searchText;
        // This local shares its name with the date range view field, which is why the view is
        // reached through this.dateRangeView below.
        final DateRangeMoment dateRangeView = dateRange;
        int reportDateRangeSelection = 0;
        String reportDescription = null;
        int xAxis = 0;

        String reportTitle = null;

        // 0xca4 is the union of every group that reads report values. Fields are read only for
        // groups being rebound; a null report leaves 0 and null defaults, and those defaults are
        // then written to the views.
        if ((dirtyFlags & 0xca4L)!= 0) {

            if(((dirtyFlags & 0x824L) != 0)
                    && reportSelected != null) {
                reportDateRangeSelection = reportSelected.getReportDateRangeSelection();
            }

            if((dirtyFlags & 0x8a0L) != 0) {
                if (reportSelected != null) {
                    xAxis = reportSelected.getXAxis();
                }

            }
            if((dirtyFlags & 0x820L) != 0) {
                if (reportSelected != null) {
                    reportDescription = reportSelected.getReportDescription();
                    reportTitle = reportSelected.getReportTitle();
                }

            }
        }

        // This long shares its name with the x-axis view field; the test below uses the local and
        // the setOptions call uses this.xAxisView.
        final long xAxisView = dirtyFlags & 0x8a0L;
        final long optionValue = dirtyFlags & 0x900L;
        final long textValue = dirtyFlags & 0xa00L;
        final long rangeValue = dirtyFlags & 0xc20L;

        // Set once per full rebind. The inverse listeners read report when an edit happens, so
        // replacing the report later needs no re-registration.
        if ((dirtyFlags & 0x800L) != 0) {
            includedBinding.setLabel(getRoot().getResources().getString(ResourceIds3.create_new_label));
            includedBinding.setClickListener(this.clickListener);
            DayBindingAdapters.setSelectedValueListener(this.dateRangeView, reportDateRangeCallback);
            DayBindingAdapters.setSelectedValueListener(this.xAxisView, xAxisCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleCallback);
        }

        // 0x900 means selectedOptions changed or a full rebind; both pickers get the same
        // selection listener.
        if (optionValue != 0) {

            DayBindingAdapters.setOptionSelectedListener(this.dateRangeView, optionListener);
            DayBindingAdapters.setOptionSelectedListener(this.xAxisView, optionListener);
        }

        if ((dirtyFlags & 0x824L) != 0) {
            DayBindingAdapters.setOptions(this.dateRangeView,
                    filterOptionsForSpanner, reportDateRangeSelection);
        }

        // 0xc20 means the date range, the report or a full rebind. The picker gets the range
        // together with the report.
        if (rangeValue != 0) {
            DayBindingAdapters.setDateRange(this.dateRangeView, dateRangeView, reportSelected);
        }

        if (xAxisView != 0) {
            DayBindingAdapters.setOptions(this.xAxisView, optionPicking, xAxis);
        }

        // Writing the text back after an edit goes through androidx setText, which skips text
        // equal to what is shown, so the inverse listeners do not loop.
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, reportDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, reportTitle);
        }

        if (textValue != 0) {
            AutoCompleteBindingAdapters.setText(this.searchInput, searchTextInput);
        }

        // Runs the included item's pending bindings after this layout has set its label and click
        // listener.
        executeBindingsOn(includedBinding);
    }

    private ReportEditBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ClickableItemBinding) bindings[7], (RecyclerView) bindings[11], (IdOptionAutoCompleteTextView) bindings[6],
                (TextInputLayout) bindings[10], (IdOptionAutoCompleteTextView) bindings[5], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[8], (TextInputEditText) bindings[4],
                (ConstraintLayout) bindings[1], (NestedScrollView) bindings[0], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);
        this.descriptionLayout = (TextInputLayout) bindings[12];
        this.descriptionInput = (TextInputEditText) bindings[13];
        // Links the included binding to this one, so its rebinds are driven from this layout.
        setContainedBinding(this.includedBinding);
        this.dateRangeView.setTag(null);
        this.xAxisView.setTag(null);
        this.descriptionInput.setTag(null);
        this.descriptionLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.titleInput.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first full rebind hands it to the included
        // item.
        this.clickListener = new BindingClickListener( this, 1);
        invalidateAll();
    }
}
