package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for Chat into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ChatDao_Impl(private val __db: RoomDatabase) : ChatDao() {

    override suspend fun replicateChange() = __db.replicateTable(127)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(127, newNodeId)
}
