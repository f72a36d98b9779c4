package com.mineza.core.db.dao

/**
 * Replication steps of the CourseDiscussion table (table id 130): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseDiscussionDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
