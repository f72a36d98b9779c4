package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for VerbEntity into its replicate table, as DoorEntityMetadataMap describes it.
 */
class VerbDao_Impl(private val __db: RoomDatabase) : VerbDao() {

    override suspend fun replicateNode() = __db.replicateTable(62)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(62, newNodeId)
}
