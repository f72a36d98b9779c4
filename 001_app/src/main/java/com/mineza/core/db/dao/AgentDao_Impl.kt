package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for AgentEntity into its replicate table, as DoorEntityMetadataMap describes it.
 */
class AgentDao_Impl(private val __db: RoomDatabase) : AgentDao() {

    override suspend fun replicateAll() = __db.replicateTable(68)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(68, newNodeId)
}
