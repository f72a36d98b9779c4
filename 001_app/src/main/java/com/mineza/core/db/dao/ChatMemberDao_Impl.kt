package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ChatMember into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ChatMemberDao_Impl(private val __db: RoomDatabase) : ChatMemberDao() {

    override suspend fun replicateAll() = __db.replicateTable(128)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(128, newNodeId)
}
