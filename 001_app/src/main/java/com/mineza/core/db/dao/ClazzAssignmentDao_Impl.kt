package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ClazzAssignment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzAssignmentDao_Impl(private val __db: RoomDatabase) : ClazzAssignmentDao() {

    override suspend fun replicateUpdate() = __db.replicateTable(520)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(520, newNodeId)
}
