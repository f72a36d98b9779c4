/*
 * Declares the data access contract for course assignment submissions. Most queries take an
 * assignment uid and a submitter uid. Suspend methods return one-off results, while `LiveData` and
 * `DataSource.Factory` results are observed or paged by callers.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment

import androidx.paging.DataSource

abstract class CourseAssignmentSubmissionDao : BaseDao<CourseAssignmentSubmission> {

    /**
     * Overridden here as abstract so that subclasses such as wrappers can supply their own insert
     * logic.
     */
    abstract override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>)

    abstract suspend fun resetSubmissions()

    abstract suspend fun countSubmissions(assignmentUid: Long, submitterUid: Long): Int

    abstract suspend fun countLateSubmissions(assignmentUid: Long, submitterUid: Long): Int

    /**
     * Unlike the count methods, the submitter uid comes first here, so callers must watch the
     * argument order.
     */
    abstract suspend fun findSubmission(submitterUid: Long, assignmentUid: Long): CourseAssignmentSubmission?

    abstract fun getSubmissionsWithAttachmentPaged(assignmentUid: Long,
                                                   submitterUid: Long): DataSource.Factory<Int,
            CourseAssignmentSubmissionWithAttachment>

    abstract fun getSubmissionCountLive(assignmentUid: Long, submitterUid: Long): LiveData<Int>

    abstract suspend fun updateSubmissionNodeId(newNodeId: Long)

    abstract fun isAssignmentSubmittedLive(assignmentUid: Long): LiveData<Boolean>


}
