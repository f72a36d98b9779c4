package com.mineza.core.db.dao

/**
 * Replication steps of the CourseGroupSet table (table id 242): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseGroupSetDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
