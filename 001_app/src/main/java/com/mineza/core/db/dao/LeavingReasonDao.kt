package com.mineza.core.db.dao

/**
 * Replication steps of the LeavingReason table (table id 410): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class LeavingReasonDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
