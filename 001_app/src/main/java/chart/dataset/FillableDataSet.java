/*
 * Contract for data sets drawn as a line with an optional fill: line color, fill alpha or
 * drawable, dash offset.
 */
package chart.dataset;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface FillableDataSet<T extends Entry> extends HighlightDataSet<T> {
    int getLineColor();

    int getFillAlpha();


    Drawable getFillDrawable();

    float getLineDashOffset();

    boolean isDrawFilled();
}
