package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * CourseGroupSetDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class CourseGroupSetDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseGroupSetDao) : CourseGroupSetDao() {

    override suspend fun findAllCourseGroupSetForClazzAsync(clazzUid: Long) = _dao.findAllCourseGroupSetForClazzAsync(clazzUid)

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
