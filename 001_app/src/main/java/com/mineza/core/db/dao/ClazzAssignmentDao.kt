package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary

/**
 * Replication steps of the ClazzAssignment table (table id 520): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzAssignmentDao {

    open suspend fun insertAsync(entity: ClazzAssignment): Long = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: ClazzAssignment): Int = throw UnsupportedOperationException()

    /** The assignment with the course block that places it in its course. */
    open suspend fun findByUidWithBlockAsync(uid: Long): ClazzAssignmentWithCourseBlock? = throw UnsupportedOperationException()

    /** The course's students, and how many of them have submitted and been marked. */
    open fun getProgressSummary(assignmentUid: Long, clazzUid: Long): LiveData<AssignmentProgressSummary> =
        throw UnsupportedOperationException()

    /** Each student of the course with the status of their submission and their latest private comment. */
    open fun getSubmitterSummaries(assignmentUid: Long, clazzUid: Long): LiveData<List<PersonGroupAssignmentSummary>> =
        throw UnsupportedOperationException()

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
