package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for Schedule into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ScheduleDao_Impl(private val __db: RoomDatabase) : ScheduleDao() {

    override suspend fun replicateUpdate() = __db.replicateTable(21)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(21, newNodeId)
}
