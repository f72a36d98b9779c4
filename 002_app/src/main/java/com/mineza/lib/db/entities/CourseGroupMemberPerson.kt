package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A person together with their CourseGroupMember record (i.e. the assignment of the person to a group), if any.
 */
@Serializable
class CourseGroupMemberPerson : Person() {

    /**
     * Stays null when the person has no group membership record.
     */
    var member: CourseGroupMember? = null
}
