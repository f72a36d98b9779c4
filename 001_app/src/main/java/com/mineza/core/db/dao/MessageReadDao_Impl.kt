package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for MessageRead into its replicate table, as DoorEntityMetadataMap describes it.
 */
class MessageReadDao_Impl(private val __db: RoomDatabase) : MessageReadDao() {

    override suspend fun replicateAll() = __db.replicateTable(129)

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) = __db.replicateTableToNode(129, newNodeId)
}
