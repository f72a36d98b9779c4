/*
 * Sits in front of another DiscussionTopicDao and prepares entities before they are written. An
 * insert whose key is 0 takes the next id for table 131 from the root database's primary key
 * manager. Each insert and update sets discussionTopicLct to the current time in milliseconds, and
 * the replication steps and both reads go to _dao unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.DiscussionTopic

/**
 * An insert gets a primary key from the key manager when its own is 0; inserts and updates stamp discussionTopicLct;
 * reads pass straight through.
 */
class DiscussionTopicDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: DiscussionTopicDao) : DiscussionTopicDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun insertAsync(entity: DiscussionTopic): Long {
        // Only a uid of 0 is replaced, so a key the caller supplied is kept; the entity is changed
        // in place, so the caller sees the new uid.
        if (entity.discussionTopicUid == 0L) entity.discussionTopicUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(131)
        entity.discussionTopicLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the entity's uid rather than _dao's result, so the caller gets the key even when
        // it was assigned here.
        return entity.discussionTopicUid
    }

    override suspend fun updateAsync(entity: DiscussionTopic): Int {
        entity.discussionTopicLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    override suspend fun updateListAsync(entityList: List<DiscussionTopic>) {
        // Each entity reads the clock on its own, so stamps within one list can differ.
        entityList.forEach { it.discussionTopicLct = systemTimeInMillis() }
        _dao.updateListAsync(entityList)
    }

    override suspend fun findByUidAsync(uid: Long) = _dao.findByUidAsync(uid)

    override fun findByDiscussionLive(courseDiscussionUid: Long) = _dao.findByDiscussionLive(courseDiscussionUid)
}
