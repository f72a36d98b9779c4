package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * CourseAssignmentMarkDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class CourseAssignmentMarkDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseAssignmentMarkDao) : CourseAssignmentMarkDao() {

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
