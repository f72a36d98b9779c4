package com.mineza.core.db.dao

/**
 * Replication steps of the StatementEntity table (table id 60): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class StatementDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
