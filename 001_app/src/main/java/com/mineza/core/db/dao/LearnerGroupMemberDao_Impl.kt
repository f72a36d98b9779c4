package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for LearnerGroupMember into its replicate table, as DoorEntityMetadataMap describes it.
 */
class LearnerGroupMemberDao_Impl(private val __db: RoomDatabase) : LearnerGroupMemberDao() {

    override suspend fun replicateNode() = __db.replicateTable(300)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(300, newNodeId)
}
