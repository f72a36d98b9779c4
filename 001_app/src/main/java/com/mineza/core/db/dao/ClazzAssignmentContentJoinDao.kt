package com.mineza.core.db.dao

/**
 * Replication steps of the ClazzAssignmentContentJoin table (table id 521): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzAssignmentContentJoinDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
