package com.mineza.core.db.dao

/**
 * Replication steps of the CourseAssignmentMark table (table id 523): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseAssignmentMarkDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
