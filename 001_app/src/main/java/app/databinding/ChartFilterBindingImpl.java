/*
 * Concrete binding for a layout whose root is a LinearLayout holding a LineChart and a ChipGroup
 * with three chips, with no bound variables or expressions. The constructor maps the inflated view
 * tree into a six-slot array using the static id table and hands the typed views to the
 * superclass. It then marks itself dirty. Its only runtime logic is the dirty flag: invalidateAll
 * sets a bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether that pass has yet to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.resources2.ResourceIds;

public class ChartFilterBindingImpl extends FragmentChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.line_chart, 1);
        sViewsWithIds.put(ResourceIds.chip_group, 2);
        sViewsWithIds.put(ResourceIds.third_chip, 3);
        sViewsWithIds.put(ResourceIds.first_chip, 4);
        sViewsWithIds.put(ResourceIds.second_chip, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, but the constructor's invalidateAll call replaces this with the single
     * bit this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChartFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChartFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the table above, slots 4, 5 and 3 hold first_chip, second_chip and third_chip, so
        // the Chip arguments reach the superclass in first, second, third order.
        super(bindingComponent, root, 0
            , (LineChart) bindings[1]
            , (ChipGroup) bindings[2]
            , (Chip) bindings[4]
            , (Chip) bindings[5]
            , (Chip) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to place the root at slot 0, so the view keeps no
        // binding metadata.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs; hasPendingBindings returns
        // true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the pass only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
