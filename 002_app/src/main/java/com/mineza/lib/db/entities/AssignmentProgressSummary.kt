package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * How many students of a course have not submitted, submitted, and been marked for an assignment.
 */
@Serializable
open class AssignmentProgressSummary {

    var totalStudents: Int = 0

    var submittedStudents: Int = 0

    var markedStudents: Int = 0

    var hasMetricsPermission: Boolean = false

    /** The students who have not submitted: all students less those who submitted. */
    fun calculateNotSubmittedStudents(): Int = totalStudents - submittedStudents

}
