package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * A CourseAssignmentSubmission row as a query returns it, with the file of a file submission.
 */
@Serializable
open class CourseAssignmentSubmissionWithAttachment : CourseAssignmentSubmission() {

    @Embedded
    var attachment: CourseAssignmentSubmissionAttachment? = null

}
