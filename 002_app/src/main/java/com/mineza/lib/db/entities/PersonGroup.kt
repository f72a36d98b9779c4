package com.mineza.lib.db.entities

/** A named group of people, as the person-group list shows it. */
open class PersonGroup {

    var groupUid: Long = 0L

    var groupName: String? = null
}
