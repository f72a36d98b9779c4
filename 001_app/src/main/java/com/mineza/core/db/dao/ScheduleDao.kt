package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule

/**
 * Replication steps of the Schedule table (table id 21): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ScheduleDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule> = throw UnsupportedOperationException()

    open suspend fun replaceListAsync(list: List<Schedule>): Unit = throw UnsupportedOperationException()
}
