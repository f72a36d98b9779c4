package com.mineza.core.db.dao

/**
 * Replication steps of the VerbEntity table (table id 62): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class VerbDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
