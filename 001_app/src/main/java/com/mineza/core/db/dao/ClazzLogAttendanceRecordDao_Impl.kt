package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ClazzLogAttendanceRecord into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzLogAttendanceRecordDao_Impl(private val __db: RoomDatabase) : ClazzLogAttendanceRecordDao() {

    override suspend fun replicateNode() = __db.replicateTable(15)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(15, newNodeId)
}
