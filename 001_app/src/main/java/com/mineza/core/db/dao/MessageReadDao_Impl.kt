/*
 * Writes MessageRead rows through __db and passes table id 129 to the replication helpers.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.MessageRead

/**
 * Writes pending rows for MessageRead into its replicate table, as DoorEntityMetadataMap describes it.
 */
class MessageReadDao_Impl(private val __db: RoomDatabase) : MessageReadDao() {

    /**
     * Inserts the rows one by one inside a single __db.io block; an empty list writes nothing, and
     * no key or change time is set here.
     */
    override suspend fun insertListAsync(entityList: List<MessageRead>): Unit = __db.io {
        entityList.forEach { __db.insertEntity("MessageRead", "messageReadUid", it) }
    }

    override suspend fun replicateAll() = __db.replicateTable(129)

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) = __db.replicateTableToNode(129, newNodeId)
}
