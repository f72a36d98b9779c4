/*
 * Holds typed references to a line chart, a chip group and three chips from the chart fragment
 * layout, and inflates that layout into a concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentChartBinding extends ViewDataBinding {
    @NonNull
    public final LineChart mChart;

    @NonNull
    public final ChipGroup mChipGroup;

    @NonNull
    public final Chip mChipFirst;

    @NonNull
    public final Chip mChipSecond;

    @NonNull
    public final Chip mChipThird;

    /**
     * Stores each view passed in by the concrete subclass exactly once; the fields are final, so a
     * new view tree needs a new binding.
     */
    protected FragmentChartBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, LineChart mChart, ChipGroup mChipGroup,
                                   Chip mChipFirst, Chip mChipSecond,
                                   Chip mChipThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mChart = mChart;
        this.mChipGroup = mChipGroup;
        this.mChipFirst = mChipFirst;
        this.mChipSecond = mChipSecond;
        this.mChipThird = mChipThird;
    }


    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
     * that need no custom component use this one.
     */
    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.fragment_chart through ViewDataBinding.inflateInternal, which creates the
     * binding class for that layout; its generic return type supplies the cast to
     * FragmentChartBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_chart, root, attachToRoot, component);
    }


}
