package com.mineza.core.db.dao

/**
 * Replication steps of the ClazzLog table (table id 14): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzLogDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
