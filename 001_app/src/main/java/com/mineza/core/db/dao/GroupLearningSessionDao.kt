package com.mineza.core.db.dao

/**
 * Replication steps of the GroupLearningSession table (table id 302): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class GroupLearningSessionDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
