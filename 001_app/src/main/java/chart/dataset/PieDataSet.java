/*
 * Pie-chart data set over PieEntry values; it adds no members to DataSet.
 */
package chart.dataset;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSet extends DataSet<PieEntry> {
}
