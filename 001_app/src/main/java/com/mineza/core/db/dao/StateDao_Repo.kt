/*
 * Repository-side StateDao that hands every call straight to the wrapped DAO with the same
 * arguments and returns its result unchanged. This covers the lookups, clearStates, updateNodeId,
 * updateState, deleteState, insert and update. Its behavior therefore depends entirely on which
 * StateDao is passed in as _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.StateEntity
import io.ktor.client.HttpClient
import com.mineza.door.DoorRepoProvider

class StateDao_Repo(
        private val _db: RoomDatabase,
        private val _repo: DoorRepoProvider,
        private val _dao: StateDao,

        private val _httpClient: HttpClient,
        private val _clientId: Long,
        private val _endpoint: String
) : StateDao() {

    override fun findState(
        id: String?,
        agentUid: Long,
        activityId: String?,
        registration: String?
    ): StateEntity? {
        return _dao.findState(id, agentUid, activityId, registration)
    }

    override fun findStates(
        agentUid: Long,
        activityId: String,
        registration: String,
        since: String
    ): List<StateEntity> {
        return _dao.findStates(agentUid, activityId, registration, since)
    }

    override suspend fun clearStates() {
        _dao.clearStates()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override fun updateState(
        stateId: String,
        agentUid: Long,
        activityId: String,
        registration: String,
        deleted: Boolean,
        since: Long
    ) {
        _dao.updateState(stateId, agentUid, activityId, registration, deleted, since)
    }

    override fun deleteState(
        agentUid: Long,
        activityId: String,
        registration: String,
        deleted: Boolean,
        since: Long
    ) {
        _dao.deleteState(agentUid, activityId, registration, deleted, since)
    }

    /**
     * No primary key or timestamp is filled in here, unlike the replicate wrapper; the id returned
     * is whatever the wrapped DAO's insert returns.
     */
    override fun insert(entity: StateEntity): Long {
        return _dao.insert(entity)
    }

    override fun update(entity: StateEntity) {
        _dao.update(entity)
    }

}
