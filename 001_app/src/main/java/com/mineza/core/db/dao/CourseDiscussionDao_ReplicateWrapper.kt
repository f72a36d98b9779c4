package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.CourseDiscussion

/**
 * CourseDiscussionDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class CourseDiscussionDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseDiscussionDao) : CourseDiscussionDao() {

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun findByUidLive(courseDiscussionUid: Long): LiveData<CourseDiscussion?> = _dao.findByUidLive(courseDiscussionUid)
}
