package com.mineza.lib.db.entities

/** A reason a member gives for leaving a course. */
open class LeavingReason {

    var leavingReasonUid: Long = 0L

    var leavingReasonTitle: String? = null
}
