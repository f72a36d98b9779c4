/*
 * Returns userSessionDao from the supplied database; one companion instance backs the
 * UserSessionDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.UserSessionDao

internal class UserSessionDaoAccessor : (UmAppDatabase) -> UserSessionDao {

    override fun invoke(db: UmAppDatabase) = db.userSessionDao

    companion object {

        val instance = UserSessionDaoAccessor()

    }

}
