package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A query result: a person's uid and their password hash, as sign-in checks it.
 */
@Serializable
open class PersonUidAndPasswordHash {

    var personUid: Long = 0L

    var passwordHash: String? = null
}
