/*
 * Edits a ReportFilter through three dropdowns, three text fields, several labelled layouts and an
 * included "create new" item whose click calls the presenter's onClickSave. Each setter ORs its
 * own bit into mDirtyFlags, and invalidateAll replaces them with 0x4000 and also invalidates the
 * included binding. executeBindings pushes filter values, option lists and labels into the views
 * under masks that all include 0x4000. On a full pass it also attaches inverse listeners, which
 * write user edits back into whichever ReportFilter is current in mReportFilter. Each pass ends by
 * running the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AutoCompleteBindingAdapters;
import app.binding.DayBindingAdapters;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds2;
import app.util.ContentEntryItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportFilterEditPresenter;

import java.util.List;

public  class ReportFilterEditBinding2 extends ReportFilterEditBinding implements BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root at 0, the edit views at 1 to 12, the included item at 13 and the
        // recycler at 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included item_createnew layout is bound into slot 13, which the private constructor
        // casts to ClickableItemBinding (TextClickBinding is the binding of item_createnew).
        sIncludes.setIncludes(0, new String[]{"item_createnew"}, new int[]{13}, new int[]{ResourceIds2.item_createnew});
        sViewsWithIds = new SparseIntArray();
        // The filter list has no binding tag, so its id is mapped to slot 14, the RecyclerView
        // handed to the superclass.
        sViewsWithIds.put(ResourceIds.report_filter_list, 14);
    }

    /**
     * Copies the second dropdown's selected value into the filter's condition. With no filter set,
     * the edit is dropped. No dirty bit is raised, so the write-back does not schedule a rebind.
     */
    private InverseBindingListener conditionListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int chartFilterCondition = DayBindingAdapters.getSelectedValue(secondDropdown);

            ReportFilter obj = mReportFilter;

            if (obj != null){
                obj.setReportFilterCondition(chartFilterCondition);

            }
        }
    };

    /**
     * Copies the first dropdown's selected value into the filter's field; it is a no-op when no
     * filter is set.
     */
    private InverseBindingListener fieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int chartFilterField = DayBindingAdapters.getSelectedValue(firstDropdown);

            ReportFilter obj = mReportFilter;

            if (obj != null){
                obj.setReportFilterField(chartFilterField);

            }
        }
    };


    /**
     * The text of fromDateField is stored as the filter's "between X" value, matching the
     * direction in which that field is filled in executeBindings.
     */
    private InverseBindingListener valueBetweenXListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String chartFilterValueBetweenX = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fromDateField);

            ReportFilter obj = mReportFilter;

            if (obj != null){
                obj.setReportFilterValueBetweenX(chartFilterValueBetweenX);

            }
        }
    };


    /**
     * The text of reportTitleField is stored as the filter's "between Y" value.
     */
    private InverseBindingListener valueBetweenYListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String chartFilterValueBetweenY = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportTitleField);

            ReportFilter obj = mReportFilter;

            if (obj != null){
                obj.setReportFilterValueBetweenY(chartFilterValueBetweenY);

            }
        }
    };


    /**
     * The text of toDateField is stored as the filter's plain value.
     */
    private InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String chartFilterValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(toDateField);

            ReportFilter obj = mReportFilter;

            if (obj != null){
                obj.setReportFilterValue(chartFilterValue);

            }
        }
    };

    /**
     * Copies the third dropdown's selected value into the filter's drop-down value.
     */
    private InverseBindingListener dropDownValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int chartFilterDropDownValue = DayBindingAdapters.getSelectedValue(thirdDropdown);

            ReportFilter obj = mReportFilter;

            if (obj != null){
                obj.setReportFilterDropDownValue(chartFilterDropDownValue);

            }
        }
    };

    /**
     * The starting value is overwritten by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ReportFilterEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every update mask in executeBindings includes 0x4000, so this single bit re-applies
            // all views and re-attaches the listeners.
            mDirtyFlags = 0x4000L;
        }

        // The included item keeps its own flags, so it must be invalidated separately for its
        // label to be re-applied too.
        createNewItem.invalidateAll();
        requestRebind();
    }

    // Properties

    @Override
    public void setChartFilter(@Nullable ReportFilterEditPresenter chartFilter) {
        this.mChartFilter = chartFilter;
        synchronized(this) {
            // No mask in executeBindings tests 0x40; onClick reads mChartFilter at click time, so
            // a new presenter takes effect without a view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.chartFilter);
        super.requestRebind();
    }

    @Override
    public void setSecondSelected(@Nullable List<ContentEntryItem> secondSelected) {
        this.mSecondSelected = secondSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondSelected);
        super.requestRebind();
    }

    @Override
    public void setFirstOptions(@Nullable ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> firstOptions) {
        this.mFirstOptions = firstOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.firstOptions);
        super.requestRebind();
    }

    @Override
    public void setSecondOptions(@Nullable ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> secondOptions) {
        this.mSecondOptions = secondOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.secondOptions);
        super.requestRebind();
    }

    @Override
    public void setFromDate(@Nullable String fromDate) {
        this.mFromDate = fromDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fromDate);
        super.requestRebind();
    }

    @Override
    public void setToDate(@Nullable String toDate) {
        this.mToDate = toDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toDate);
        super.requestRebind();
    }

    @Override
    public void setFirstSelected(@Nullable List<ContentEntryItem> secondSelectedList) {
        // The list is stored as mFirstSelected under bit 0x800, and executeBindings uses it as the
        // third dropdown's options.
        this.mFirstSelected = secondSelectedList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.firstSelected);
        super.requestRebind();
    }

    @Override
    public void setChartTitle(@Nullable String chartTitle) {
        this.mChartTitle = chartTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.chartTitle);
        super.requestRebind();
    }

    @Override
    public void setThirdSelected(@Nullable List<ContentEntryItem> thirdSelected) {
        this.mThirdSelected = thirdSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thirdSelected);
        super.requestRebind();
    }

    @Override
    public void setThirdOptions(@Nullable ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> thirdOptions) {
        this.mThirdOptions = thirdOptions;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.thirdOptions);
        super.requestRebind();
    }

    @Override
    public void setReportFilter(@Nullable ReportFilter reportFilter) {
        this.mReportFilter = reportFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reportFilter);
        super.requestRebind();
    }

    @Override
    public void setReportTitle(@Nullable String reportTitle) {
        this.mReportTitle = reportTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.reportTitle);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Only one callback, with id 1, exists, so sourceId is not inspected; with no presenter
        // set, the click is ignored.
        ReportFilterEditPresenter presenter = mChartFilter;
        if (presenter != null) {
            presenter.onClickSave();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List<ContentEntryItem> secondSelected = mSecondSelected;
        List<ContentEntryItem> thirdSelected = mThirdSelected;
        ReportFilter reportFilter = mReportFilter;
        String fromDate = mFromDate;
        String toDate = mToDate;
        String reportTitle = mReportTitle;
        ContentEntryPickerPresenter.ContentEntryPickerListener thirdOptions = mThirdOptions;
        String chartTitle = mChartTitle;
        List<ContentEntryItem> secondSelectedList = mFirstSelected;
        ContentEntryPickerPresenter.ContentEntryPickerListener firstOptions = mFirstOptions;
        ContentEntryPickerPresenter.ContentEntryPickerListener dropDownOptions = mSecondOptions;
        // The condition depends on the second dropdown's list (0x2) and the filter (0x8); the
        // field depends on the third list (0x4) and the filter.
        long conditionFlags = dirtyFlags & 0x400aL;
        long fieldFlags = dirtyFlags & 0x400cL;
        int reportFilterCondition = 0;
        int reportFilterField;
        String reportFilterValueBetweenX;
        String reportFilterValueBetweenY;
        String reportFilterValue;
        int reportFilterDropDownValue;
        // 0x480e gathers every input that needs a filter value (0x2, 0x4, 0x8, 0x800 and 0x4000).
        // A null filter yields 0 for the selections and null for the three texts.
        if ((dirtyFlags & 0x480eL) != 0L) {
            if (conditionFlags != 0L && reportFilter != null) {
                reportFilterCondition = reportFilter.getReportFilterCondition();
            } else {
                reportFilterCondition = 0;
            }
            // The three text values depend only on the filter itself, so only a filter change or a
            // full pass re-reads them.
            if ((dirtyFlags & 0x4008L) != 0L && reportFilter != null) {
                reportFilterValueBetweenX = reportFilter.getReportFilterValueBetweenX();
                reportFilterValueBetweenY = reportFilter.getReportFilterValueBetweenY();
                reportFilterValue = reportFilter.getReportFilterValue();
            } else {
                reportFilterValueBetweenX = null;
                reportFilterValueBetweenY = null;
                reportFilterValue = null;
            }
            reportFilterField = fieldFlags != 0L && reportFilter != null ? reportFilter.getReportFilterField() : 0;
            if ((dirtyFlags & 0x4808L) != 0L && reportFilter != null) {
                reportFilterDropDownValue = reportFilter.getReportFilterDropDownValue();
            } else {
                reportFilterDropDownValue = 0;
            }
        } else {
            reportFilterValueBetweenX = null;
            reportFilterDropDownValue = 0;
            reportFilterField = 0;
            reportFilterValueBetweenY = null;
            reportFilterValue = null;
        }
        long fromDateFlags = dirtyFlags & 0x4010L;
        long toDateFlags = dirtyFlags & 0x4020L;
        long reportTitleFlags = dirtyFlags & 0x4100L;
        long thirdOptionsFlags = dirtyFlags & 0x4200L;
        long chartTitleFlags = dirtyFlags & 0x4400L;
        long dropDownValueFlags = dirtyFlags & 0x4808L;
        long dropDownOptionsFlags = dirtyFlags & 0x6000L;
        // 0x5000 is the first-options bit plus full invalidation; those options become the second
        // dropdown's selection listener.
        if ((dirtyFlags & 0x5000L) != 0L) {
            DayBindingAdapters.setOptionSelectedListener(secondDropdown, firstOptions);
        }
        // 0x4000 is only set by invalidateAll, so the listeners are attached once per full rebind
        if ((dirtyFlags & 0x4000L) != 0L) {
            // The inverse listeners and the click listener are attached only on a full pass, which
            // at minimum is the first pass after construction.
            DayBindingAdapters.setSelectedValueListener(secondDropdown, conditionListener);
            DayBindingAdapters.setSelectedValueListener(firstDropdown, fieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(fromDateField, null, null, null, valueBetweenXListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(reportTitleField, null, null, null, valueBetweenYListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(toDateField, null, null, null, valueListener);
            DayBindingAdapters.setSelectedValueListener(thirdDropdown, dropDownValueListener);
            createNewItem.setClickListener(mCallback1);
        }
        if (conditionFlags != 0L) {
            // The option list and the selected value are applied together. For example, a new
            // second list (0x2) alone still re-reads the current filter's condition, so the
            // selection is re-applied against that list.
            DayBindingAdapters.setOptions(secondDropdown, secondSelected, reportFilterCondition);
        }
        if (fromDateFlags != 0L) {
            AutoCompleteBindingAdapters.setAutoCompleteText(fromDateLayout, fromDate);
        }
        if (thirdOptionsFlags != 0L) {
            DayBindingAdapters.setOptionSelectedListener(firstDropdown, thirdOptions);
        }
        if (fieldFlags != 0L) {
            // The first dropdown gets the third selected list and the filter's field as its
            // selection.
            DayBindingAdapters.setOptions(firstDropdown, thirdSelected, reportFilterField);
        }
        if (chartTitleFlags != 0L) {
            AutoCompleteBindingAdapters.setAutoCompleteText(firstLayout, chartTitle);
        }
        if ((dirtyFlags & 0x4008L) != 0L) {
            // These writes fill the same fields whose text watchers copy text back into the
            // filter, so the values flow in both directions through mReportFilter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fromDateField, reportFilterValueBetweenX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reportTitleField, reportFilterValueBetweenY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toDateField, reportFilterValue);
        }
        if (reportTitleFlags != 0L) {
            // A single report title value is shown in four layouts at once.
            AutoCompleteBindingAdapters.setAutoCompleteText(secondLayout, reportTitle);
            AutoCompleteBindingAdapters.setAutoCompleteText(reportTitleLayout, reportTitle);
            AutoCompleteBindingAdapters.setAutoCompleteText(chartTitleLayout, reportTitle);
            AutoCompleteBindingAdapters.setAutoCompleteText(toDateLayout, reportTitle);
        }
        if (dropDownOptionsFlags != 0L) {
            DayBindingAdapters.setOptionSelectedListener(thirdDropdown, dropDownOptions);
        }
        if (dropDownValueFlags != 0L) {
            DayBindingAdapters.setOptions(thirdDropdown, secondSelectedList, reportFilterDropDownValue);
        }
        if (toDateFlags != 0L) {
            // The to-date string becomes the label of the included "create new" item.
            createNewItem.setLabel(toDate);
        }
        // This runs unconditionally, so a label set just above, or a pending change inside the
        // included item, is applied in this same pass.
        ViewDataBinding.executeBindingsOn(createNewItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts, since executeBindings always runs it.
        if (createNewItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ReportFilterEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IdOptionAutoCompleteTextView) bindings[4]
            , (TextInputLayout) bindings[3]
            , (IdOptionAutoCompleteTextView) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (IdOptionAutoCompleteTextView) bindings[6]
            , (ClickableItemBinding) bindings[13]
            , (RecyclerView) bindings[14]
            );
        this.secondDropdown.setTag(null);
        this.fromDateLayout.setTag(null);
        this.firstDropdown.setTag(null);
        this.firstLayout.setTag(null);
        this.fromDateField.setTag(null);
        this.secondLayout.setTag(null);
        this.reportTitleField.setTag(null);
        this.reportTitleLayout.setTag(null);
        this.chartTitleLayout.setTag(null);
        this.toDateField.setTag(null);
        this.toDateLayout.setTag(null);
        this.thirdDropdown.setTag(null);
        // Registers the included item as a child of this binding so it is managed together with
        // it.
        setContainedBinding(this.createNewItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
