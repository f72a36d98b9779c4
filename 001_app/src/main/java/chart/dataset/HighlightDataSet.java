/*
 * Adds highlight-line settings to counted data sets: whether to draw the line, its dash effect,
 * width and visibility.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface HighlightDataSet<T extends Entry> extends ChartDataSet<T> {

    boolean getDrawHighlight();

    DashPathEffect getHighlightDashEffect();

    float getHighlightLineWidth();

    boolean isHighlightVisible();
}
