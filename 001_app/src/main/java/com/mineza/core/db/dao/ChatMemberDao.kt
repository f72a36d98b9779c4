package com.mineza.core.db.dao

/**
 * Replication steps of the ChatMember table (table id 128): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ChatMemberDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
