package com.mineza.core.db.dao

/**
 * Replication steps of the LearnerGroup table (table id 301): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class LearnerGroupDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
