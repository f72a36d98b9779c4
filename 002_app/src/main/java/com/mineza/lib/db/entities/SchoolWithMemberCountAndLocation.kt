package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A School row as a query returns it, with its counts of students and teachers.
 */
@Serializable
open class SchoolWithMemberCountAndLocation : School() {

    var numStudents: Int = 0

    var numTeachers: Int = 0

}
