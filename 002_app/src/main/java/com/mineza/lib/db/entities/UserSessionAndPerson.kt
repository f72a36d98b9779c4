package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * A session with its person: an account of the account list.
 */
@Serializable
open class UserSessionAndPerson {

    @Embedded
    var userSession: UserSession? = null

    @Embedded
    var person: Person? = null

}
