/*
 * Declares the DiscussionPost data access contract on top of BaseDao, which implementations must
 * supply. It covers suspend lookups by uid, title and detail queries, a paging factory scoped to
 * one discussion topic, and calls for node id updates and replication marking.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

abstract class DiscussionPostDao : BaseDao<DiscussionPost> {

    abstract suspend fun findByUid(uid: Long): DiscussionPost?

    abstract suspend fun updateDiscussionPost(entity: DiscussionPost): Int

    abstract suspend fun getDiscussionPostTitle (postUid: Long): String?

    abstract fun getPagingSourceByTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails>

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails?

    abstract suspend fun markAllReplicated()

}
