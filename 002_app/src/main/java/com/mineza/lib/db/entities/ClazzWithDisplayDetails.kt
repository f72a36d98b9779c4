package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A Clazz row as a query returns it; no caller reads more of it yet.
 */
@Serializable
open class ClazzWithDisplayDetails : Clazz() {
    var clazzHolidayCalendar: HolidayCalendar? = null

    var clazzSchool: School? = null

    var terminology: CourseTerminology? = null

    var numStudents: Int = 0

    var numTeachers: Int = 0
}
