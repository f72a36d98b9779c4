package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * ClazzAssignmentDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ClazzAssignmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzAssignmentDao) : ClazzAssignmentDao() {

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
