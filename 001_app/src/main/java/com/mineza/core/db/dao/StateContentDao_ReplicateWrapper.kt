/*
 * Prepares single StateContentEntity writes on the caller's thread, since insertEntity and
 * updateEntity block, and then hands them to _dao. The entity is changed in place, so the caller
 * sees the uid and the stamp. Other members pass straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.StateContentEntity

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class StateContentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StateContentDao) : StateContentDao() {

    override fun findActiveByStateUid(stateUid: Long): List<StateContentEntity> {
        return _dao.findActiveByStateUid(stateUid)
    }

    override fun findByStateUidAndKey(key: String, stateUid: Long): StateContentEntity? {
        return _dao.findByStateUidAndKey(key, stateUid)
    }

    override suspend fun insertReplicatesFromChangeLog() {
        _dao.insertReplicatesFromChangeLog()
    }

    override suspend fun insertReplicatesForDestination(destinationNodeId: Long) {
        _dao.insertReplicatesForDestination(destinationNodeId)
    }

    override fun updateActiveAndLct(active: Boolean, uid: Long, lct: Long) {
        // The caller's lct goes through as given; only insertEntity and updateEntity stamp
        // stateContentLct.
        _dao.updateActiveAndLct(active, uid, lct)
    }

    override fun insertEntity(entity: StateContentEntity): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.stateContentUid == 0L)
            // Uses the blocking nextId rather than nextIdAsync because insertEntity does not
            // suspend; 72 is passed as the table id.
            entity.stateContentUid = _pkManager.nextId(72)
        entity.stateContentLct = systemTimeInMillis()
        _dao.insertEntity(entity)
        // Returns the entity's uid, not _dao's result, so a nonzero uid set by the caller comes
        // back unchanged.
        return entity.stateContentUid
    }

    override fun updateEntity(entity: StateContentEntity) {
        entity.stateContentLct = systemTimeInMillis()
        _dao.updateEntity(entity)
    }
}
