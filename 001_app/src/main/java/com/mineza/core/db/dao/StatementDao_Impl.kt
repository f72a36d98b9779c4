package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for StatementEntity into its replicate table, as DoorEntityMetadataMap describes it.
 */
class StatementDao_Impl(private val __db: RoomDatabase) : StatementDao() {

    override suspend fun replicateChange() = __db.replicateTable(60)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(60, newNodeId)
}
