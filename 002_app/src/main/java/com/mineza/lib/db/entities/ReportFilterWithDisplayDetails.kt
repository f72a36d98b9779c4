package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A report filter with the display text of the value it picks.
 */
@Serializable
class ReportFilterWithDisplayDetails : ReportFilter() {

    var xlangMapDisplay: String? = null

}
