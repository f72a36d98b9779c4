package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A School row as a query returns it, with its holiday calendar.
 */
@Serializable
open class SchoolWithHolidayCalendar : School() {

    var holidayCalendar: HolidayCalendar? = null

}
