// Stand-in for MPAndroidChart's line data set (the library is served only outside the registries
// reachable here): a list of entries with a label, its ranges, lookups and plain default styling,
// as the contracts in chart/dataset describe them.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.Formatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's LineDataSet, which uses its entries in the order given and expects them
 * already sorted by x, this stub sorts its own list of them and answers x lookups by scanning
 * every entry. Its visibility and styling getters return fixed values and have no setters.
 */
public class LineDataSet implements chart.dataset.LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private final List<Integer> colors = Collections.singletonList(0xFF1E88E5);
    private final List<Formatter> formatters = new ArrayList<>();
    private final Formatter defaultFormatter = String::valueOf;
    private final ValueFormatter valueFormatter = String::valueOf;
    private DataRenderer renderer;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;

    /** Entries are kept sorted by x, as the x-value lookups need. */
    public LineDataSet(List<Entry> entries, String label) {
        // A null list throws a NullPointerException here. The library's data set takes null as an
        // empty list.
        this.entries = new ArrayList<>(entries);
        this.entries.sort((a, b) -> Float.compare(a.getX(), b.getX()));
        this.label = label;
        for (Entry e : this.entries) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override public String getLabel() { return label; }
    @Override public List<Integer> getColors() { return colors; }
    @Override public List<Formatter> getFormatters() { return formatters; }
    @Override public Formatter getDefaultFormatter() { return defaultFormatter; }

    @Override
    public Formatter getEntryFormatter(int entryIndex) {
        return entryIndex < formatters.size() ? formatters.get(entryIndex) : defaultFormatter;
    }

    /**
     * Always true here. The library's data set can be hidden through setVisible.
     */
    @Override public boolean isVisible() { return true; }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    /** Narrows the y-range; entries outside it are no longer counted as visible. */
    @Override
    public void setLimits(float min, float max) {
        yMin = min;
        yMax = max;
    }

    @Override public DataRenderer getRendererConfig() { return renderer; }
    @Override public void setRenderer(DataRenderer renderer) { this.renderer = renderer; }
    @Override public int getHighlightColor(int index) { return 0xFFFFBB73; }

    @Override
    public int getVisibleCount() {
        int count = 0;
        for (Entry e : entries) {
            if (e.getY() >= yMin && e.getY() <= yMax) count++;
        }
        return count;
    }

    @Override public Legend.LegendForm getDrawPosition() { return Legend.LegendForm.DEFAULT; }
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    @Override
    public Entry getEntryForXY(float xValue, float closestToY, Highlight.Rounding rounding) {
        Entry best = null;
        for (Entry e : entries) {
            boolean allowed = rounding == Highlight.Rounding.CLOSEST
                    || (rounding == Highlight.Rounding.UP ? e.getX() >= xValue : e.getX() <= xValue);
            if (!allowed) continue;
            if (best == null) {
                best = e;
                continue;
            }
            float dx = Math.abs(e.getX() - xValue), bestDx = Math.abs(best.getX() - xValue);
            if (dx < bestDx || (dx == bestDx && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public List<Entry> getEntriesForXValue(float xValue) {
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries) {
            if (e.getX() == xValue) found.add(e);
        }
        return found;
    }

    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public boolean isDrawValuesEnabled() { return true; }
    @Override public int getEntryIndex(Entry e) { return entries.indexOf(e); }

    @Override
    public Entry getEntryByTouchPoint(float x, float yValue) {
        return getEntryForXY(x, yValue, Highlight.Rounding.CLOSEST);
    }

    @Override public ValueFormatter getValueFormatter() { return valueFormatter; }
    @Override public boolean isLabelsEnabled() { return true; }
    @Override public boolean isDrawValues() { return true; }
    @Override public Typeface getTypeface() { return null; }
    @Override public float getValueTextSize() { return 9f; }
    @Override public int getFormColor() { return getColor(0); }
    @Override public float getFormSize() { return 8f; }
    @Override public float getFormLineWidth() { return 3f; }
    @Override public DashPathEffect getFormLineDashEffect() { return null; }
    @Override public boolean isHighlightEnabled() { return true; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public boolean getDrawHighlight() { return true; }
    @Override public DashPathEffect getHighlightDashEffect() { return null; }
    @Override public float getHighlightLineWidth() { return 0.5f; }
    @Override public boolean isHighlightVisible() { return true; }
    @Override public int getLineColor() { return getColor(0); }
    @Override public int getFillAlpha() { return 85; }
    @Override public Drawable getFillDrawable() { return null; }
    @Override public float getLineDashOffset() { return 0f; }
    @Override public boolean isDrawFilled() { return false; }
    @Override public LineMode.Mode getMode() { return LineMode.Mode.LINEAR; }
    @Override public float getCubicIntensity() { return 0.2f; }
    @Override public float getCircleRadius() { return 4f; }
    @Override public float getCircleHoleRadius() { return 2f; }
    @Override public int getCircleColor(int index) { return getColor(index); }
    @Override public int getCircleHoleColor() { return 0xFFFFFFFF; }
    @Override public boolean isDrawCircles() { return true; }
    @Override public boolean isDrawCircleHole() { return true; }
    @Override public DashPathEffect getDashPathEffect() { return null; }
    @Override public boolean isDashedLine() { return false; }
    @Override public Shader getFillShader() { return null; }
    @Override public int getCircleCount() { return colors.size(); }
}
