package com.mineza.core.db.dao

/**
 * Replication steps of the Chat table (table id 127): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ChatDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
