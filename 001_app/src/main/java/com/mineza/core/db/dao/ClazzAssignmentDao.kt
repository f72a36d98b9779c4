package com.mineza.core.db.dao

/**
 * Replication steps of the ClazzAssignment table (table id 520): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzAssignmentDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
