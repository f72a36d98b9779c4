/*
 * Declares, without bodies, only writes: PersonAuth rows inserted, updated whole or by password
 * hash alone, and access tokens inserted.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.PersonAuth

/**
 * Password hashes and access tokens.
 */
abstract class PersonAuthDao {

    abstract fun insert(entity: PersonAuth): Long

    abstract fun insertAccessToken(token: AccessToken)

    abstract fun update(entity: PersonAuth)

    abstract fun updatePasswordHash(personAuthUid: Long, passwordHash: String?)

}
