package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An enrolment with the reason the person left.
 */
@Serializable
open class ClazzEnrolmentWithLeavingReason : ClazzEnrolment() {

    var leavingReason: LeavingReason? = null

}
