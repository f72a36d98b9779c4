package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A course with its holiday calendar, school and terminology, as the course edit screen shows them.
 */
@Serializable
open class ClazzWithHolidayCalendarAndSchoolAndTerminology : Clazz() {

    var holidayCalendar: HolidayCalendar? = null

    var school: School? = null

    var terminology: CourseTerminology? = null

}
