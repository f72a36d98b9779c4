package chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.formatter.Formatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Base contract for every chart data set. Subinterfaces fix the entry type T, for example BarEntry
 * or PieEntry.
 */
public interface DataSet<T extends Entry> {
    String getLabel();

    List<Integer> getColors();

    List<Formatter> getFormatters();

    Formatter getDefaultFormatter();

    /**
     * Per-entry formatter, as opposed to getDefaultFormatter, which has no index.
     */
    Formatter getEntryFormatter(int entryIndex);

    boolean isVisible();


    int getColor(int index);

    /**
     * Takes min before max, in that order.
     */
    void setLimits(float min, float max);

    DataRenderer getRendererConfig();

    void setRenderer(DataRenderer renderer);


    int getHighlightColor(int index);

    int getVisibleCount();

    Legend.LegendForm getDrawPosition();

    YAxis.AxisDependency getAxisDependency();

    /**
     * The index is a position within this set, unlike getEntryForXY, which searches by x-value.
     */
    T getEntryForIndex(int index);

    /**
     * Returns the entry at the given x-value that is closest to the given y-value,
     * using the given rounding.
     *
     * @param xValue
     * @param closestToY
     * @param rounding
     */
    T getEntryForXY(float xValue, float closestToY, Highlight.Rounding rounding);

    /**
     * Returns all entries at the given x-value.
     *
     * @param xValue the x-value
     */
    List<T> getEntriesForXValue(float xValue);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    boolean isDrawValuesEnabled();

    /**
     * Inverse of getEntryForIndex for an entry held by this set.
     */
    int getEntryIndex(T e);

    /**
     * Returns the entry at the given x-value that is closest to the given y-value.
     *
     * @param x
     * @param yValue
     */
    T getEntryByTouchPoint(float x, float yValue);

    ValueFormatter getValueFormatter();

    boolean isLabelsEnabled();

    boolean isDrawValues();

    Typeface getTypeface();

    float getValueTextSize();

    int getFormColor();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    boolean isHighlightEnabled();
}
