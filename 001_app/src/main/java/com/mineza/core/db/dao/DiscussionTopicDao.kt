package com.mineza.core.db.dao

/**
 * Replication steps of the DiscussionTopic table (table id 131): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class DiscussionTopicDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
