/*
 * Declares the data access contract for state rows: lookups by id, agent, activity and
 * registration, update and delete calls that carry a deleted flag and a since value, node id
 * reassignment and a full clear, plus the inherited insert and update.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateEntity

abstract class StateDao : BaseDao<StateEntity> {

    abstract fun findState(id: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity?

    abstract fun updateState(stateId: String, agentUid: Long, activityId: String, registration: String, deleted: Boolean, since: Long)

    abstract fun deleteState(agentUid: Long, activityId: String, registration: String, deleted: Boolean, since: Long)

    abstract fun findStates(agentUid: Long, activityId: String, registration: String, since: String): List<StateEntity>

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun clearStates()

}
