package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.CourseAssignmentMark

/**
 * Replication steps of the CourseAssignmentMark table (table id 523): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseAssignmentMarkDao {

    open suspend fun insertAsync(entity: CourseAssignmentMark): Long = throw UnsupportedOperationException()

    /** The latest mark given to the submitter for the assignment, or null while there is none. */
    open fun getMarkLive(assignmentUid: Long, submitterUid: Long): LiveData<CourseAssignmentMark?> = throw UnsupportedOperationException()

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
