package com.mineza.core.db.dao

/**
 * Replication steps of the ContextXObjectStatementJoin table (table id 66): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ContextXObjectStatementJoinDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
