package com.mineza.lib.db.entities

/** A person group with the number of its members. */
class PersonGroupWithMemberCount : PersonGroup() {

    var memberCount: Int = 0
}
