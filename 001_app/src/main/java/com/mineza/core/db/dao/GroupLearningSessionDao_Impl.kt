package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for GroupLearningSession into its replicate table, as DoorEntityMetadataMap describes it.
 */
class GroupLearningSessionDao_Impl(private val __db: RoomDatabase) : GroupLearningSessionDao() {

    override suspend fun replicateAll() = __db.replicateTable(302)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(302, newNodeId)
}
