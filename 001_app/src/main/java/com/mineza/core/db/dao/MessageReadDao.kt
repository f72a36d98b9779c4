package com.mineza.core.db.dao

import com.mineza.lib.db.entities.MessageRead

/**
 * Replication steps of the MessageRead table (table id 129): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class MessageReadDao : BaseDao<MessageRead> {

    abstract override suspend fun insertListAsync(entityList: List<MessageRead>)

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNodeChats(newNodeId: Long)
}
