package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A school with its counts of students and teachers.
 */
@Serializable
class SchoolWithMemberCountAndLocation : School() {

    var numStudents: Int = 0

    var numTeachers: Int = 0

}
