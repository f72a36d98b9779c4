/*
 * Returns stateContentDao from the supplied database; the StateContentDao route wraps its
 * companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.StateContentDao

internal class StateContentDaoAccessor : (UmAppDatabase) -> StateContentDao{
    override fun invoke(db: UmAppDatabase) = db.stateContentDao
    companion object{
        val instance = StateContentDaoAccessor()
    }
}
