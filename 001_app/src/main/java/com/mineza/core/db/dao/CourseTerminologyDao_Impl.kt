package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for CourseTerminology into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseTerminologyDao_Impl(private val __db: RoomDatabase) : CourseTerminologyDao() {

    override suspend fun clearAll() = __db.replicateTable(450)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(450, newNodeId)
}
