package com.mineza.lib.db.entities

/** A person with the password fields of their account, as the edit form fills them. */
open class PersonWithAccount : Person() {

    var newPassword: String? = null

    var confirmedPassword: String? = null
}
