package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for CourseAssignmentMark into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseAssignmentMarkDao_Impl(private val __db: RoomDatabase) : CourseAssignmentMarkDao() {

    override suspend fun replicateNode() = __db.replicateTable(523)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(523, newNodeId)
}
