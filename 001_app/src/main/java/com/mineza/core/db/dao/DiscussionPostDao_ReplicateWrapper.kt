/*
 * Wraps a DiscussionPostDao so that writes stamp discussionPostLct with the current system time
 * before they reach the wrapped DAO. Every read, paging and maintenance call is forwarded
 * unchanged. Inserts also take a primary key from the root database's primary key manager when the
 * entity has none.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

class DiscussionPostDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: DiscussionPostDao
): DiscussionPostDao() {
    override suspend fun findByUid(uid: Long): DiscussionPost? {
        return _dao.findByUid(uid)
    }

    override suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails? {
        return _dao.findWithDetailsByUid(uid)
    }

    override suspend fun getDiscussionPostTitle(postUid: Long): String? {
        return _dao.getDiscussionPostTitle(postUid)
    }

    override fun getPagingSourceByTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails> {
        return _dao.getPagingSourceByTopic(discussionTopicUid)

    }

    override suspend fun markAllReplicated() {
        _dao.markAllReplicated()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    /**
     * The timestamp is written onto the caller's own entity object, so the caller sees the new
     * value after the call.
     */
    override suspend fun updateDiscussionPost(entity: DiscussionPost): Int {

        entity.apply {
            discussionPostLct = systemTimeInMillis()
        }
        return _dao.updateDiscussionPost(entity)
    }

    override suspend fun insertAsync(entity: DiscussionPost): Long {
        val pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Returns the entity's uid, not the wrapped insert's result. An entity with uid 0 gets a
        // fresh id, while one already set, say to 42, keeps 42 and returns 42.
        return entity.apply {
            // 132 is the table id used to generate the primary key
            if (discussionPostUid == 0L) {
                discussionPostUid = pkManager.nextIdAsync(132)
            }
            discussionPostLct = systemTimeInMillis()
        }.also {
            _dao.insertAsync(it)
        }.discussionPostUid

    }

}
