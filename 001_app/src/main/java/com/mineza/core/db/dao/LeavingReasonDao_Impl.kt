package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for LeavingReason into its replicate table, as DoorEntityMetadataMap describes it.
 */
class LeavingReasonDao_Impl(private val __db: RoomDatabase) : LeavingReasonDao() {

    override suspend fun replicateChange() = __db.replicateTable(410)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(410, newNodeId)
}
