package com.mineza.core.db.dao

/**
 * Replication steps of the ClazzEnrolment table (table id 65): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzEnrolmentDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
