package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

class DiscussionPostDao_Impl(private val __db: RoomDatabase) : DiscussionPostDao() {

    override suspend fun insertAsync(entity: DiscussionPost): Long = __db.io { __db.insertEntity("DiscussionPost", "discussionPostUid", entity) }

    override suspend fun findByUid(uid: Long): DiscussionPost? = __db.io {
        __db.queryOne("SELECT * FROM DiscussionPost WHERE discussionPostUid = ?", uid, factory = ::DiscussionPost) }

    override suspend fun updateDiscussionPost(entity: DiscussionPost): Int = __db.io {
        __db.updateEntity("DiscussionPost", "discussionPostUid", entity) }

    override suspend fun getDiscussionPostTitle(postUid: Long): String? = __db.io {
        __db.queryString("SELECT discussionPostTitle FROM DiscussionPost WHERE discussionPostUid = ?", postUid) }

    /** The topic's visible posts, newest first. */
    override fun getPagingSourceByTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails> =
        __db.pagedQuery("SELECT * FROM DiscussionPost WHERE discussionPostDiscussionTopicUid = ? AND discussionPostVisible = 1 " +
            "ORDER BY discussionPostStartDate DESC", arrayOf(discussionTopicUid), arrayOf("DiscussionPost"),
            ::DiscussionPostWithDetails)

    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(132, newNodeId)

    override suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails? = __db.io {
        __db.queryOne("SELECT * FROM DiscussionPost WHERE discussionPostUid = ?", uid, factory = ::DiscussionPostWithDetails) }

    override suspend fun markAllReplicated() = __db.replicateTable(132)
}
