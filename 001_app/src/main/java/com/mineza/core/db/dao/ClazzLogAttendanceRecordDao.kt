package com.mineza.core.db.dao

/**
 * Replication steps of the ClazzLogAttendanceRecord table (table id 15): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzLogAttendanceRecordDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
