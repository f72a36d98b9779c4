package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An assignment of a course.
 */
@Serializable
open class ClazzAssignment {

    var caUid: Long = 0L

    var caTitle: String? = null

    var caDescription: String? = null

    var caSubmissionPolicy: Int = 0

    var caFileType: Int = 0

    var caNumberOfFiles: Int = 0

    var caTextLimit: Int = 0
    var caRequireFileSubmission: Boolean = false
    var caSizeLimit: Int = 0
    var caRequireTextSubmission: Boolean = false
    var caTextLimitType: Int = 0
    var caMarkingType: Int = 0
    var caPrivateCommentsEnabled: Boolean = false
    var caClassCommentEnabled: Boolean = false

    /** The course group set whose groups submit together; 0 when each student submits alone. */
    var caGroupUid: Long = 0L

    var caClazzUid: Long = 0L

    var caLct: Long = 0L
}
