package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A Person row as a query returns it, with the password fields of their account as the edit form
 * fills them.
 */
@Serializable
open class PersonWithAccount : Person() {

    var newPassword: String? = null

    var confirmedPassword: String? = null
}
