package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A report with its series and their filters, as the report screens bind it.
 */
@Serializable
class ReportWithSeriesWithFilters : Report() {

}
