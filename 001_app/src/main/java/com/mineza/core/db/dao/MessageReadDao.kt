package com.mineza.core.db.dao

/**
 * Replication steps of the MessageRead table (table id 129): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class MessageReadDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNodeChats(newNodeId: Long)
}
