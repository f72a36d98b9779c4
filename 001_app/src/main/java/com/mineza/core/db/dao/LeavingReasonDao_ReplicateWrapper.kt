/*
 * Stamps LeavingReason entities before they reach _dao and changes the entity passed in, so the
 * caller's object carries the new uid and change time afterwards.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.LeavingReason

/**
 * Wraps a LeavingReasonDao: an inserted reason without a uid gets one, and written reasons get their change time;
 * reads and replication steps pass straight through.
 */
class LeavingReasonDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LeavingReasonDao) : LeavingReasonDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findAllReasonsAsync(): List<LeavingReason> = _dao.findAllReasonsAsync()

    override suspend fun findByUidAsync(uid: Long): LeavingReason? = _dao.findByUidAsync(uid)

    override suspend fun insertAsync(entity: LeavingReason): Long {
        // Only a uid of 0 counts as unset: a new reason with uid 0 gets the next id for table 410,
        // while one with uid 55 keeps 55.
        if(entity.leavingReasonUid == 0L) entity.leavingReasonUid = _db.rootDatabase.primaryKeyManager.nextIdAsync(410)
        entity.leavingReasonLct = systemTimeInMillis()
        // The key and time are set first so the row is written with them.
        _dao.insertAsync(entity)
        // Returns the entity's uid, not _dao's result, so the caller gets the key whether it was
        // given or assigned.
        return entity.leavingReasonUid
    }

    override suspend fun updateAsync(entity: LeavingReason): Int {
        // An update never changes the uid; only the change time is reset to now.
        entity.leavingReasonLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }
}
