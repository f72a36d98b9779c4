/*
 * Implements the attachment DAO against __db: inserts write each entity as its own row keyed by
 * casaUid, and both replication steps hand table id 90 to the shared replicateTable and
 * replicateTableToNode helpers.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment

/**
 * Writes pending rows for CourseAssignmentSubmissionAttachment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseAssignmentSubmissionAttachmentDao_Impl(private val __db: RoomDatabase) : CourseAssignmentSubmissionAttachmentDao() {

    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>): Unit = __db.io {
        // Rows go in one at a time in list order, and an empty list writes nothing; no key or
        // timestamp is set here.
        entityList.forEach { __db.insertEntity("CourseAssignmentSubmissionAttachment", "casaUid", it) }
    }

    override suspend fun replicateAll() = __db.replicateTable(90)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(90, newNodeId)
}
