package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An assignment as the course outline shows it: the class progress, or the viewer's own submission status and mark.
 */
@Serializable
open class ClazzAssignmentWithMetrics : ClazzAssignment() {

    var progressSummary: AssignmentProgressSummary? = null

    var fileSubmissionStatus: Int = 0

    var mark: CourseAssignmentMark? = null

}
