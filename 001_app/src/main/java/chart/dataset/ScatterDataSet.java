/*
 * Scatter data set that adds a marker shape and size to the highlight settings.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface ScatterDataSet extends HighlightDataSet<Entry> {

    int getScatterShapeSize();

    int getScatterShape();

}
