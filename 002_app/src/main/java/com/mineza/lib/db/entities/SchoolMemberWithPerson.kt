package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A SchoolMember row as a query returns it, with the person it is.
 */
@Serializable
open class SchoolMemberWithPerson : SchoolMember() {

    var person: Person? = null

}
