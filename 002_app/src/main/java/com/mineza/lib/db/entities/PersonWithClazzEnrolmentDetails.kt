package com.mineza.lib.db.entities

/** A course member: the person with the role and attendance of the enrolment. */
open class PersonWithClazzEnrolmentDetails : Person() {

    var enrolmentRole: Int = 0

    var attendance: Float = 0f
}
