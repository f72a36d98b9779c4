package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A PersonParentJoin row as a query returns it, with the minor person it joins.
 */
@Serializable
open class PersonParentJoinWithMinorPerson : PersonParentJoin() {

    var minorPerson: Person? = null
}
