package com.mineza.core.account

import com.mineza.lib.db.entities.Person

/** A signed-in account: the person and the server of the session. */
class UserSessionWithPersonAndEndpoint(
    var person: Person? = null,
    var endpoint: Endpoint? = null,
)
