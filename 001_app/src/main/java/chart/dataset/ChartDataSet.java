package chart.dataset;

import com.github.mikephil.charting.data.Entry;

/**
 * Data set that reports how many entries it holds.
 */

public interface ChartDataSet<T extends Entry> extends DataSet<T> {

    /**
     * Declared apart from getVisibleCount in DataSet. The two are separate queries.
     */
    int getEntryCount();

}
