package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment

/**
 * Replication steps of the CourseAssignmentSubmissionAttachment table (table id 90): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseAssignmentSubmissionAttachmentDao : BaseDao<CourseAssignmentSubmissionAttachment> {

    abstract override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>)

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
