package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for CourseDiscussion into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseDiscussionDao_Impl(private val __db: RoomDatabase) : CourseDiscussionDao() {

    override suspend fun replicateUpdate() = __db.replicateTable(130)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(130, newNodeId)
}
