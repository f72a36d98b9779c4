/*
 * Room table row, also serializable, that keeps one report's settings as plain columns: an x-axis
 * choice, a from group and a to group that each pair a time with three Int settings, title and
 * description texts beside Int message ids, and its series as one string in reportSeries. Leaving
 * reportUid at 0 lets Room assign it on insert, and ReportWithSeriesWithFilters inherits every
 * column declared here.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A report of an owner, or a report template.
 */
@Entity
@Serializable
open class Report {

    @PrimaryKey(autoGenerate = true)
    var reportUid: Long = 0L

    var reportOwnerUid: Long = 0L

    var xAxis: Int = 0

    var reportDateRangeSelection: Int = 0

    var fromDate: Long = 0L

    var fromRelTo: Int = 0

    var fromRelOffSet: Int = 0

    var fromRelUnit: Int = 0

    var toDate: Long = 0L

    var toRelTo: Int = 0

    var toRelOffSet: Int = 0

    var toRelUnit: Int = 0

    var reportTitle: String? = null

    var reportDescription: String? = null

    var reportSeries: String? = null

    var reportInactive: Boolean = false

    var isTemplate: Boolean = false

    var priority: Int = 0

    var reportTitleId: Int = 0

    var reportDescId: Int = 0

    var reportMasterChangeSeqNum: Long = 0L

    var reportLocalChangeSeqNum: Long = 0L

    var reportLastChangedBy: Int = 0

    var reportLct: Long = 0L

}
