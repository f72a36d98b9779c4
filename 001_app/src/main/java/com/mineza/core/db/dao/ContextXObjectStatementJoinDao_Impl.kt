package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ContextXObjectStatementJoin into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ContextXObjectStatementJoinDao_Impl(private val __db: RoomDatabase) : ContextXObjectStatementJoinDao() {

    override suspend fun replicateAll() = __db.replicateTable(66)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(66, newNodeId)
}
