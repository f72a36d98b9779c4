package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * One filter of a report series: the field it tests, the condition, and the value(s) it compares with.
 */
@Serializable
open class ReportFilter {

    var reportFilterField: Int = 0

    var reportFilterCondition: Int = 0

    var reportFilterDropDownValue: Int = 0

    var reportFilterValue: String? = null

    /** The uid of the person, verb or content entry the filter picked (reportFilterValue holds its name). */
    var reportFilterValueUid: Long = 0L

    var reportFilterValueBetweenX: String? = null

    var reportFilterValueBetweenY: String? = null

}
