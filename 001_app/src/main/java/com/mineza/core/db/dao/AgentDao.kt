package com.mineza.core.db.dao

/**
 * Replication steps of the AgentEntity table (table id 68): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class AgentDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
