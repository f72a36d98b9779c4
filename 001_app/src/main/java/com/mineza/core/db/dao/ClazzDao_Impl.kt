package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for Clazz into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzDao_Impl(private val __db: RoomDatabase) : ClazzDao() {

    override suspend fun replicateDelete() = __db.replicateTable(6)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(6, newNodeId)
}
