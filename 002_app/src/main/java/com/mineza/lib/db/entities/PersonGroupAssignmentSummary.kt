package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * One submitter (a person or a group) of an assignment, as the submitter list shows it.
 */
@Serializable
open class PersonGroupAssignmentSummary {

    var submitterUid: Long = 0L

    var name: String? = null

    var latestPrivateComment: String? = null

    var fileSubmissionStatus: Int = 0

    var isGroupAssignment: Boolean = false

}
