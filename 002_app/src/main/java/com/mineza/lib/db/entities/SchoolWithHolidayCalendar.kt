package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A school with its holiday calendar.
 */
@Serializable
class SchoolWithHolidayCalendar : School() {

    var holidayCalendar: HolidayCalendar? = null

}
