package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * This is a Clazz combined with other various types of information that can be displayed in
 * a list e.g. Student Count, Teacher count.
 */
@Serializable
open class ClazzWithDisplayDetails : Clazz() {
    var clazzHolidayCalendar: HolidayCalendar? = null

    var clazzSchool: School? = null

    var terminology: CourseTerminology? = null

    var numStudents: Int = 0

    var numTeachers: Int = 0
}
