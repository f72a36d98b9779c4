package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ClazzLog into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzLogDao_Impl(private val __db: RoomDatabase) : ClazzLogDao() {

    override suspend fun replicateChange() = __db.replicateTable(14)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(14, newNodeId)
}
