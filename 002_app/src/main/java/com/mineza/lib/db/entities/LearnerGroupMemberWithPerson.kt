package com.mineza.lib.db.entities

/** A member of a learner group with the person. */
class LearnerGroupMemberWithPerson {

    var learnerGroupMemberPersonUid: Long = 0L

    var learnerGroupMemberRole: Int = 0

    var person: Person? = null
}
