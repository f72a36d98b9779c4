package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * CourseAssignmentSubmissionAttachmentDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseAssignmentSubmissionAttachmentDao) : CourseAssignmentSubmissionAttachmentDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
