package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * One series of a report: its name, chart type, y-axis and sub-group.
 */
@Serializable
class ReportSeries {

    var reportSeriesName: String? = null

    var reportSeriesVisualType: Int = 0

    var reportSeriesYAxis: Int = 0

    var reportSeriesSubGroup: Int = 0

    /** The filters that pick the statements this series counts. */
    var reportSeriesFilters: MutableList<ReportFilter>? = null

}
