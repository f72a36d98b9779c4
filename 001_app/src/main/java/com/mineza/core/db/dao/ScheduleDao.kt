package com.mineza.core.db.dao

/**
 * Replication steps of the Schedule table (table id 21): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ScheduleDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
