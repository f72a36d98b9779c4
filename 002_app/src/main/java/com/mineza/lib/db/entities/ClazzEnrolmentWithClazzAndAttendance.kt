package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An enrolment with its course and the person's attendance (0..1) in it.
 */
@Serializable
open class ClazzEnrolmentWithClazzAndAttendance : ClazzEnrolmentWithClazz() {

    var attendance: Float = 0f

}
