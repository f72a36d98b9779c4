package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for LearnerGroup into its replicate table, as DoorEntityMetadataMap describes it.
 */
class LearnerGroupDao_Impl(private val __db: RoomDatabase) : LearnerGroupDao() {

    override suspend fun replicateAll() = __db.replicateTable(301)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(301, newNodeId)
}
