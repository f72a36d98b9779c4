package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class UserSessionAndPerson {

    @Embedded
    var userSession: UserSession? = null

    @Embedded
    var person: Person? = null

}
