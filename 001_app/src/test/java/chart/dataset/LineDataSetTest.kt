/*
 * Checks that a line data set built from three entries given out of x order reports its label,
 * count, x and y range, lookups by index and nearest x, and circle color, and counts the entries
 * inside set limits.
 */
package chart.dataset

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Test

class LineDataSetTest {

    @Test
    fun dataSetReportsEntriesRangeAndLookups() {
        val entries = listOf(Entry(3f, 10f), Entry(1f, 40f), Entry(2f, 25f))
        val set: LineDataSet = com.github.mikephil.charting.data.LineDataSet(entries, "Attendance")

        assertEquals("Attendance", set.label)
        assertEquals(3, set.entryCount)
        assertEquals(listOf(1f, 3f, 10f, 40f), listOf(set.xMin, set.xMax, set.yMin, set.yMax))
        assertEquals(1f, set.getEntryForIndex(0).x)
        assertEquals(2f, set.getEntryForXY(2.4f, 0f, Highlight.Rounding.CLOSEST).x)
        assertEquals(3f, set.getEntryForXY(2.4f, 0f, Highlight.Rounding.UP).x)
        assertEquals(set.getColor(0), set.getCircleColor(5))

        // Limits 20 to 50 keep the y values 25 and 40 but not 10, hence a count of 2.
        set.setLimits(20f, 50f)
        assertEquals(2, set.visibleCount)
    }
}
