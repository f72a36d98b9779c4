package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * ClazzAssignmentContentJoinDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ClazzAssignmentContentJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzAssignmentContentJoinDao) : ClazzAssignmentContentJoinDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
