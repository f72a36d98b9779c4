package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ClazzAssignmentContentJoin into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzAssignmentContentJoinDao_Impl(private val __db: RoomDatabase) : ClazzAssignmentContentJoinDao() {

    override suspend fun replicateAll() = __db.replicateTable(521)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(521, newNodeId)
}
