package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * CourseTerminologyDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class CourseTerminologyDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseTerminologyDao) : CourseTerminologyDao() {

    override suspend fun clearAll() {
        _dao.clearAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
