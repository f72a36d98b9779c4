package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * ScheduleDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ScheduleDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScheduleDao) : ScheduleDao() {

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
