/*
 * Returns personAuth2Dao from the supplied database; one companion instance backs the
 * PersonAuth2Dao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.PersonAuth2Dao

internal class PersonAuth2DaoAccessor : (UmAppDatabase) -> PersonAuth2Dao {

    override fun invoke(db: UmAppDatabase) = db.personAuth2Dao

    companion object {

        val instance = PersonAuth2DaoAccessor()

    }

}
