/*
 * Wraps a StateDao so that writes get key and timestamp bookkeeping while everything else passes
 * straight through. Lookups, clearStates, updateNodeId, updateState and deleteState forward their
 * arguments unchanged to the wrapped DAO. Before delegating, insert and update stamp the entity's
 * stateLct with the current time from Clock. insert also draws a primary key from the root
 * database's key manager when the entity has none.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.StateEntity
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock

class StateDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StateDao) :
        StateDao() {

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

    override fun insert(entity: StateEntity): Long {
        val pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // The caller's entity is changed in place: a stateUid of 0 is replaced by the next
        // generated id, while any other value, such as 42, is kept as is. The id returned below is
        // read back from the entity, not taken from the wrapped insert.
        entity.apply {
            // 70 is the table id used for StateEntity keys
            if(stateUid == 0L)
                stateUid = pkManager.nextId(70)
            stateLct = Clock.systemTimeInMillis()
        }
        _dao.insert(entity)
        return entity.stateUid
    }


    override fun update(entity: StateEntity) {
        entity.apply {
            stateLct = Clock.systemTimeInMillis()
        }
        _dao.update(entity)
    }

}
