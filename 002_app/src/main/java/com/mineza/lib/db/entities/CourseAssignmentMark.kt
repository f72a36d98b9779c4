package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * The mark given to a submission: the points and the late penalty (percent) taken off.
 */
@Serializable
open class CourseAssignmentMark {

    var camUid: Long = 0L

    var camAssignmentUid: Long = 0L

    var camMark: Float = 0f

    var camPenalty: Int = 0

    /** The submitter (a student, or a group) the mark is for. */
    var camSubmitterUid: Long = 0L

    var camLct: Long = 0L

}
