package com.mineza.core.db.dao

/**
 * Replication steps of the CourseTerminology table (table id 450): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseTerminologyDao {

    abstract suspend fun clearAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
