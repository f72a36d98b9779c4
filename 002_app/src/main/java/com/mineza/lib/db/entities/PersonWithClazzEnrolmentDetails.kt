package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A course member: the Person row with the role and attendance of the enrolment.
 */
@Serializable
open class PersonWithClazzEnrolmentDetails : Person() {

    var enrolmentRole: Int = 0

    var attendance: Float = 0f
}
