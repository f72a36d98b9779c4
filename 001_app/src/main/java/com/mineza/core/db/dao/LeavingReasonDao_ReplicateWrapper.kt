package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * LeavingReasonDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class LeavingReasonDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LeavingReasonDao) : LeavingReasonDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
