package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A report's date range, as the date-range picker edits it.
 */
@Serializable
class DateRangeMoment {

}
