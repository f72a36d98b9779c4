package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CourseGroupSet

/**
 * Replication steps of the CourseGroupSet table (table id 242): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseGroupSetDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* The group sets' reads and writes; an implementation overrides those it has a query for. */

    open suspend fun findAllByClazzUidAsync(clazzUid: Long): List<CourseGroupSet> = throw UnsupportedOperationException()

    open suspend fun findByUidAsync(uid: Long): CourseGroupSet? = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: CourseGroupSet): Long = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: CourseGroupSet): Int = throw UnsupportedOperationException()
}
