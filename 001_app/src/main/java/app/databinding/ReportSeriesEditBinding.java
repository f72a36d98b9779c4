/*
 * Binds a ReportSeries edit form made of a name field, three option pickers (visual type, y axis,
 * sub group), a save button and an included create-new item. Setters store a variable, OR one bit
 * into mDirtyFlags and request a rebind. executeBindings snapshots the flags and updates only the
 * views whose bits are set. Values flow back too: four inverse listeners copy the typed name and
 * picked ids into mSeries, and both click listeners reach the presenter through
 * _internalCallbackOnClick. The listeners are attached on the full-rebind pass (bit 0x800).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.ReportSeriesEditController;
import com.mineza.lib.db.entities.ReportSeries;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportSeriesEditPresenter;

import app.binding.DayBindingAdapters;
import app.generated.callback.OnClickListener;
import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import app.util.ContentEntryItem;

import java.util.List;

public class ReportSeriesEditBinding extends AbstractReportSeriesEditBinding implements
        OnClickListener.Listener{
    
    /**
     * There are 13 slots. The included item_createnew layout takes slot 6 under the root in slot
     * 0, and the ids below fill slots 7 to 12. Slots 1 to 5 hold views that carry binding
     * expressions and are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, 
        new String[]{"item_createnew"},
        new int[]{6},
        new int[]{LayoutIds.item_createnew});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.fab_rep_line_edit_save, 7);
        viewsWithIds.put(ResourceIds.visualtype_textinput, 8);
        viewsWithIds.put(ResourceIds.report_y_axis_textinput, 9);
        viewsWithIds.put(ResourceIds.group_textinput, 10);
        viewsWithIds.put(ResourceIds.chart_series_list, 11);
        viewsWithIds.put(ResourceIds.item_createnew_item_title, 12);
    }

    // Inverse Binding Event Handlers: copy the picked or typed value back into the series
    private InverseBindingListener seriesSubGroupListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the sub group picker's currently selected id when that picker reports a
            // change.
            int seriesReportSeriesSubGroup = DayBindingAdapters.getSelectedValue(subGroupView);
            ReportSeries series = mSeries;
            // With no series set the picked value is dropped. Nothing here sets a dirty bit, so no
            // rebind follows from the write.
            if (series != null) {
                series.setReportSeriesSubGroup(seriesReportSeriesSubGroup);
            }
        }
    };
    private InverseBindingListener seriesVisualTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int seriesReportSeriesVisualType = DayBindingAdapters.getSelectedValue(visualTypeView);
            ReportSeries series = mSeries;
            if (series != null) {
                series.setReportSeriesVisualType(seriesReportSeriesVisualType);
            }
        }
    };
    private InverseBindingListener seriesYAxisListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int seriesReportSeriesYAxis = DayBindingAdapters.getSelectedValue(yAxisView);
            ReportSeries series = mSeries;
            if (series != null) {
                series.setReportSeriesYAxis(seriesReportSeriesYAxis);
            }
        }
    };
    private InverseBindingListener seriesNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the field's text as a String, and the text watcher attached in
            // executeBindings calls this listener after each edit.
            java.lang.String seriesReportSeriesName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seriesNameInput);
            ReportSeries series = mSeries;
            if (series != null) {
                series.setReportSeriesName(seriesReportSeriesName);
            }
        }
    };
    // Whether is dirty flags
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener createNewClickListener;
    private final View.OnClickListener saveClickListener;
    
    public ReportSeriesEditBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 13 passed here must equal the size used for includes, so that every slot index fits
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ReportSeriesEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is this binding's single observed local field. Each cast pins a slot filled by
        // mapBindings to a parent field, so the slot numbers here and in includes and viewsWithIds
        // must agree.
        super(bindingComponent, root, 1
            , (IdOptionAutoCompleteTextView) bindings[5]
            , (TextInputLayout) bindings[10]
            , (IdOptionAutoCompleteTextView) bindings[4]
            , (TextInputLayout) bindings[9]
            , (IdOptionAutoCompleteTextView) bindings[3]
            , (TextInputLayout) bindings[8]
            , (ClickableItemBinding) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        this.subGroupView.setTag(null);
        this.visualTypeView.setTag(null);
        this.yAxisView.setTag(null);
        // Registers the included create-new binding as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.createNewItem);
        this.saveButton.setTag(null);
        this.seriesNameInput.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        createNewClickListener = new OnClickListener(this, 2);
        saveClickListener = new OnClickListener(this, 1);
        // Runs last, after both click listeners exist, because the full-rebind pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and every mask tested in executeBindings contains
                // it, so this pass updates every view. The assignment replaces any bits already
                // pending instead of ORing into them.
                mDirtyFlags = 0x800L;
        }
        // The included item is invalidated too, so its own full pass runs when executeBindingsOn
        // flushes it.
        createNewItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has some; that check runs
        // outside this binding's lock.
        if (createNewItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ReportSeriesEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 marks the presenter. No branch of executeBindings tests 0x8, because the
            // presenter is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setController(@androidx.annotation.Nullable ReportSeriesEditController Controller) {
        // Only stores the controller: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mController = Controller;
    }
    @Override
    public void setSeries(@androidx.annotation.Nullable ReportSeries Series) {
        this.mSeries = Series;
        synchronized(this) {
            // 0x2 appears in every mask that reads a series field, so a new series refreshes the
            // name and all three selected values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.series);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@androidx.annotation.Nullable java.lang.Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            // 0x10 feeds only the 0x810 branches, which set the save button's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setSubGroupOptions(@androidx.annotation.Nullable List<ContentEntryItem> SubGroupOptions) {
        this.mSubGroupOptions = SubGroupOptions;
        synchronized(this) {
            // 0x40 feeds only 0x842, which reapplies the sub group options together with the
            // series' current sub group.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subGroupOptions);
        super.requestRebind();
    }
    @Override
    public void setYAxisOptions(@androidx.annotation.Nullable List<ContentEntryItem> YAxisOptions) {
        this.mYAxisOptions = YAxisOptions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.yAxisOptions);
        super.requestRebind();
    }
    @Override
    public void setVisualTypeOptions(@androidx.annotation.Nullable List<ContentEntryItem> VisualTypeOptions) {
        this.mVisualTypeOptions = VisualTypeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.visualTypeOptions);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs while the views
            // update then sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportSeries series = mSeries;
        ContentEntryPickerPresenter.ContentEntryPickerListener visualTypeListener = mVisualTypeListener;
        java.lang.Boolean enabledFlag = mEnabledFlag;
        List<ContentEntryItem> subGroupOptions = mSubGroupOptions;
        List<ContentEntryItem> yAxisOptions = mYAxisOptions;
        List<ContentEntryItem> visualTypeOptions = mVisualTypeOptions;
        ContentEntryPickerPresenter.ContentEntryPickerListener subGroupListener = mSubGroupListener;
        ContentEntryPickerPresenter.ContentEntryPickerListener yAxisListener = mYAxisListener;
        int seriesReportSeriesVisualType = 0;
        java.lang.String seriesReportSeriesName = null;
        int seriesReportSeriesYAxis = 0;
        int seriesReportSeriesSubGroup = 0;
        int android_view_VisibilityFlag = 0;

        // Bit map: 0x2 series, 0x4 visual type listener, 0x8 presenter, 0x10 enabled flag,
        // 0x40/0x80/0x100 sub group, y axis and visual type options, 0x200 sub group listener,
        // 0x400 y axis listener, 0x800 full rebind. 0x9c2 is series plus the three option bits
        // plus full rebind, so series fields are read only when something that uses them changed.
        if ((dirtyFlags & 0x9c2L) != 0) {
            // Example: calling only setVisualTypeOptions sets 0x100. 0x100 & 0x902 is nonzero, so
            // the visual type is read again and passed along with the new list, while name, y axis
            // and sub group are skipped. With a null series the value stays 0.
            if ((dirtyFlags & 0x902L) != 0 && series != null) {
                // read series.reportSeriesVisualType
                seriesReportSeriesVisualType = series.getReportSeriesVisualType();
            }
            if ((dirtyFlags & 0x802L) != 0 && series != null) {
                // read series.reportSeriesName
                seriesReportSeriesName = series.getReportSeriesName();
            }
            if ((dirtyFlags & 0x882L) != 0 && series != null) {
                // read series.reportSeriesYAxis
                seriesReportSeriesYAxis = series.getReportSeriesYAxis();
            }
            if ((dirtyFlags & 0x842L) != 0 && series != null) {
                // read series.reportSeriesSubGroup
                seriesReportSeriesSubGroup = series.getReportSeriesSubGroup();
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {

                    // read enabledFlag.booleanValue()
                    boolean androidSafeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
                if((dirtyFlags & 0x810L) != 0) {
                    if(androidSafeUnboxEnabledFlag) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    android_view_VisibilityFlag = ((androidSafeUnboxEnabledFlag) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            DayBindingAdapters.setOptionSelectedListener(this.subGroupView, subGroupListener);
        }
        // 0x800 comes from invalidateAll or the initial -1, so the inverse listeners, label, click
        // listeners and text watcher are attached on full passes rather than on every setter call.
        if ((dirtyFlags & 0x800L) != 0) {
            DayBindingAdapters.setSelectedValueListener(this.subGroupView, seriesSubGroupListener);
            DayBindingAdapters.setSelectedValueListener(this.visualTypeView, seriesVisualTypeListener);
            DayBindingAdapters.setSelectedValueListener(this.yAxisView, seriesYAxisListener);
            // The label text is looked up on each full pass through the root view's Resources.
            this.createNewItem.setLabel(getRoot().getResources().getString(ResourceIds3.create_new_label));
            this.createNewItem.setClickListener(createNewClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seriesNameInput, null, null, null, seriesNameListener);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The list and the selected id travel together, so the picker gets the options along
            // with the value to preselect. A null series gives 0.
            DayBindingAdapters.setOptions(this.subGroupView, subGroupOptions, seriesReportSeriesSubGroup);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            DayBindingAdapters.setOptionSelectedListener(this.visualTypeView, visualTypeListener);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            DayBindingAdapters.setOptions(this.visualTypeView, visualTypeOptions, seriesReportSeriesVisualType);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            DayBindingAdapters.setOptionSelectedListener(this.yAxisView, yAxisListener);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            DayBindingAdapters.setOptions(this.yAxisView, yAxisOptions, seriesReportSeriesYAxis);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.saveButton.setVisibility(android_view_VisibilityFlag);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a pass after typing does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesNameInput, seriesReportSeriesName);
        }
        // Flushes the included item last, so the label and click listener set above reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(createNewItem);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __sourceInt, View view) {
        // localize variables for thread safety
        ReportSeries series = null;
        // Both OnClickListener instances call this with their id. mSeries and mPresenter are read
        // into locals at click time.
        ReportSeriesEditPresenter presenter = null;

        switch(__sourceInt) {
            case 1: {
                series = mSeries;
                presenter = mPresenter;
                // With no presenter the click is ignored. The series may be null and is passed
                // along as it is.
                if (presenter != null) {
                    presenter.onClickSave(series);
                }
                break;
            }
            case 2: {
                series = mSeries;
                presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClickCreateNew(series);
                }
                break;
            }
            // Any other id does nothing.
            default: {
            }
        }
    }
}
