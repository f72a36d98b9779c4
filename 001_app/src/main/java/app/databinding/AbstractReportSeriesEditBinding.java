/*
 * Declares the views and bound variables of a report series card for a concrete binding to supply.
 * The constructor receives each mapped view once and keeps it in a final field, so view references
 * never change for the life of the binding. The variables are protected fields that the public
 * abstract setters are declared to change. Three of the drop-downs come in pairs with a
 * TextInputLayout field of the same prefix.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of a report series card binding (ReportSeriesEditBinding): the series name, its visual type, y-axis and sub-group drop-downs, its filter list and "create new" row. */
public abstract class AbstractReportSeriesEditBinding extends ViewDataBinding {
    /**
     * subGroupView pairs with subGroupLayout below, and yAxisView/yAxisLayout and
     * visualTypeView/visualTypeLayout follow the same pattern: each IdOptionAutoCompleteTextView
     * is followed by a TextInputLayout with its prefix.
     */
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView subGroupView;
    public final com.google.android.material.textfield.TextInputLayout subGroupLayout;
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView yAxisView;
    public final com.google.android.material.textfield.TextInputLayout yAxisLayout;
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView visualTypeView;
    public final com.google.android.material.textfield.TextInputLayout visualTypeLayout;
    /**
     * createNewItem is a nested ClickableItemBinding, not a view, so its own variables are set on
     * that binding rather than through this one.
     */
    public final ClickableItemBinding createNewItem;
    public final androidx.recyclerview.widget.RecyclerView filterList;
    public final android.widget.TextView filterTitle;
    public final android.widget.ImageView saveButton;
    public final com.google.android.material.textfield.TextInputEditText seriesNameInput;
    public final com.google.android.material.textfield.TextInputLayout seriesNameLayout;
    /**
     * mboundView0 is the ConstraintLayout passed last to the constructor; no setter here touches
     * it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The variable fields are protected, so only subclasses and this package write them directly;
     * other code goes through the setters below.
     */
    protected com.mineza.lib.db.entities.ReportSeries mSeries;
    protected com.mineza.port.android.view.ReportSeriesEditPresenter mPresenter;
    protected com.mineza.core.controller.ReportSeriesEditController mController;
    protected Boolean mEnabledFlag;
    protected java.util.List<app.util.ContentEntryItem> mSubGroupOptions;
    protected java.util.List<app.util.ContentEntryItem> mYAxisOptions;
    protected java.util.List<app.util.ContentEntryItem> mVisualTypeOptions;
    /**
     * Unlike the three option lists beside them, the three picker listeners have no setter
     * declared here.
     */
    protected com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener<app.util.ContentEntryItem> mVisualTypeListener;
    protected com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener<app.util.ContentEntryItem> mSubGroupListener;
    protected com.mineza.port.android.view.ContentEntryPickerPresenter.ContentEntryPickerListener<app.util.ContentEntryItem> mYAxisListener;

    /**
     * Arguments arrive in a fixed order that must match the assignments below. subGroupView,
     * yAxisView and visualTypeView share one type, and the three TextInputLayout arguments share
     * another, so a swapped call still compiles but binds the wrong view.
     */
    protected AbstractReportSeriesEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.mineza.port.android.view.IdOptionAutoCompleteTextView subGroupView,
            com.google.android.material.textfield.TextInputLayout subGroupLayout,
            com.mineza.port.android.view.IdOptionAutoCompleteTextView yAxisView,
            com.google.android.material.textfield.TextInputLayout yAxisLayout,
            com.mineza.port.android.view.IdOptionAutoCompleteTextView visualTypeView,
            com.google.android.material.textfield.TextInputLayout visualTypeLayout,
            ClickableItemBinding createNewItem,
            androidx.recyclerview.widget.RecyclerView filterList,
            android.widget.TextView filterTitle,
            android.widget.ImageView saveButton,
            com.google.android.material.textfield.TextInputEditText seriesNameInput,
            com.google.android.material.textfield.TextInputLayout seriesNameLayout,
            androidx.constraintlayout.widget.ConstraintLayout mboundView0) {
        // The ViewDataBinding base is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.subGroupView = subGroupView;
        this.subGroupLayout = subGroupLayout;
        this.yAxisView = yAxisView;
        this.yAxisLayout = yAxisLayout;
        this.visualTypeView = visualTypeView;
        this.visualTypeLayout = visualTypeLayout;
        this.createNewItem = createNewItem;
        this.filterList = filterList;
        this.filterTitle = filterTitle;
        this.saveButton = saveButton;
        this.seriesNameInput = seriesNameInput;
        this.seriesNameLayout = seriesNameLayout;
        this.mboundView0 = mboundView0;
    }

    public abstract void setPresenter(com.mineza.port.android.view.ReportSeriesEditPresenter presenter);

    public abstract void setController(com.mineza.core.controller.ReportSeriesEditController controller);

    public abstract void setSeries(com.mineza.lib.db.entities.ReportSeries series);

    /**
     * setEnabledFlag takes a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setSubGroupOptions(java.util.List<app.util.ContentEntryItem> subGroupOptions);

    public abstract void setYAxisOptions(java.util.List<app.util.ContentEntryItem> yAxisOptions);

    public abstract void setVisualTypeOptions(java.util.List<app.util.ContentEntryItem> visualTypeOptions);
}
