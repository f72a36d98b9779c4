/*
 * Sits in front of another CourseDiscussionDao. replaceListAsync fills in missing keys and change
 * times in place before delegating, while the replication steps and findByUidLive pass through.
 * Methods not overridden here, such as insertListAsync, throw UnsupportedOperationException from
 * the base class.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.lifecycle.LiveData
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseDiscussion

/**
 * Replaced rows get a primary key from the key manager when theirs is 0 and stamp courseDiscussionLct; the rest passes
 * straight through.
 */
class CourseDiscussionDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseDiscussionDao) : CourseDiscussionDao() {

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun findByUidLive(courseDiscussionUid: Long): LiveData<CourseDiscussion?> = _dao.findByUidLive(courseDiscussionUid)

    override suspend fun replaceListAsync(list: List<CourseDiscussion>) {
        list.forEach {
            // A uid of 0 counts as unset. For example, a row with uid 0 gets the next id for table
            // 130, while a row with uid 55 keeps it.
            if (it.courseDiscussionUid == 0L) it.courseDiscussionUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(130)
            // Every row, new or existing, is stamped with the current time. The entities are
            // changed in place, so the caller also sees the new keys.
            it.courseDiscussionLct = systemTimeInMillis()
        }
        // Delegation comes last, so rows are written with their final keys and times.
        _dao.replaceListAsync(list)
    }
}
