/*
 * Backs CourseAssignmentMarkDao with SQL on __db, and passes the table id 523 to the replicate
 * helpers.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.CourseAssignmentMark
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for CourseAssignmentMark into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseAssignmentMarkDao_Impl(private val __db: RoomDatabase) : CourseAssignmentMarkDao() {

    override suspend fun insertAsync(entity: CourseAssignmentMark): Long = __db.io {
        // Writes the uid from insertEntity back onto entity, so the caller's object holds the same
        // key that is returned.
        __db.insertEntity("CourseAssignmentMark", "camUid", entity).also { entity.camUid = it } }

    override fun getMarkLive(assignmentUid: Long, submitterUid: Long): LiveData<CourseAssignmentMark?> =
        __db.liveQuery("CourseAssignmentMark") {
            // The latest camLct comes first; between marks with equal camLct, the higher camUid
            // comes first.
            __db.queryOne("SELECT * FROM CourseAssignmentMark WHERE camAssignmentUid = ? AND camSubmitterUid = ? " +
                "ORDER BY camLct DESC, camUid DESC", assignmentUid, submitterUid, factory = ::CourseAssignmentMark)
        }

    /**
     * 523 must match the table id that CourseAssignmentMarkDao_ReplicateWrapper uses for keys.
     */
    override suspend fun replicateNode() = __db.replicateTable(523)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(523, newNodeId)
}
