package util;

import android.content.Context;

import com.mineza.lib.db.entities.ReportFilter;

import java.util.Locale;

/** The text that a report filter row shows for its filter. */
public class ReportFilterText {
    /**
     * The value the filter compares with: "X - Y" for a range (both ends set), else its value,
     * else the number of the drop-down value it picked; empty for no filter.
     */
    public static String format(ReportFilter filter, Locale locale, Context context) {
        if (filter == null) {
            return "";
        }
        String x = filter.getReportFilterValueBetweenX();
        String y = filter.getReportFilterValueBetweenY();
        if (x != null && y != null) {
            return x + " - " + y;
        }
        if (filter.getReportFilterValue() != null) {
            return filter.getReportFilterValue();
        }
        return String.format(locale, "%d", filter.getReportFilterDropDownValue());
    }
}
