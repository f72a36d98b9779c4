/*
 * Maps a database to its stateDao; one shared instance backs the StateDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.StateDao

internal class StateDaoAccessor : (UmAppDatabase) -> StateDao{
    override fun invoke(db: UmAppDatabase) = db.stateDao
    companion object{
        val instance = StateDaoAccessor()
    }
}
