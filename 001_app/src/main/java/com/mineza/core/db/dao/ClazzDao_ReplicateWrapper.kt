package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * ClazzDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ClazzDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzDao) : ClazzDao() {

    override suspend fun replicateDelete() {
        _dao.replicateDelete()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
