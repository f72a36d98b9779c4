/*
 * Maps a UmAppDatabase to its agentDao; one shared instance backs the AgentDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao

internal class AgentDaoAccessor: (UmAppDatabase) -> AgentDao{
    override fun invoke(db: UmAppDatabase) = db.agentDao
    companion object{
        val instance = AgentDaoAccessor()
    }
}
