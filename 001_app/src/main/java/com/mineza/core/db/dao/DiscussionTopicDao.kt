package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail

/**
 * Replication steps of the DiscussionTopic table (table id 131): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class DiscussionTopicDao : BaseDao<DiscussionTopic> {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun findByUidAsync(uid: Long): DiscussionTopic?

    /** The topics of a course discussion in their order. */
    abstract fun findByDiscussionLive(courseDiscussionUid: Long): LiveData<List<DiscussionTopicListDetail>>
}
