package chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Data set of bar entries.
 */

public interface BarDataSet extends ChartDataSet<BarEntry> {

    boolean isStacked();

    /**
     * Read together with isStacked and getStackLabels, which describe the same stacks.
     */
    int getStackSize();


    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    int getHighlightAlpha();

    /**
     * Returns the labels of the stacks.
     */
    String[] getStackLabels();
}
