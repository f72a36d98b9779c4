package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A person's enrolment in a course: role, outcome and the dates joined and left.
 */
@Serializable
open class ClazzEnrolment {

    var clazzEnrolmentUid: Long = 0L

    var clazzEnrolmentPersonUid: Long = 0L

    var clazzEnrolmentClazzUid: Long = 0L

    var clazzEnrolmentDateJoined: Long = 0L

    var clazzEnrolmentDateLeft: Long = Long.MAX_VALUE

    var clazzEnrolmentRole: Int = 0

    var clazzEnrolmentOutcome: Int = 0

}
