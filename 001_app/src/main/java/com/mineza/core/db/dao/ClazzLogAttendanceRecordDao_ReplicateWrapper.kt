package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * ClazzLogAttendanceRecordDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ClazzLogAttendanceRecordDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzLogAttendanceRecordDao) : ClazzLogAttendanceRecordDao() {

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
