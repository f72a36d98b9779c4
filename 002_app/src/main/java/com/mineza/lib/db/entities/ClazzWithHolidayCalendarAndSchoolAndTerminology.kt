package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A Clazz row as a query returns it; no caller reads more of it yet.
 */
@Serializable
open class ClazzWithHolidayCalendarAndSchoolAndTerminology : Clazz() {
    var holidayCalendar: HolidayCalendar? = null

    var school: School? = null

    var terminology: CourseTerminology? = null
}
