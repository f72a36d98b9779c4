package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CourseGroupSet

/**
 * Replication steps of the CourseGroupSet table (table id 242): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseGroupSetDao {

    /** The course's active group sets by name. */
    open suspend fun findAllCourseGroupSetForClazzAsync(clazzUid: Long): List<CourseGroupSet> = throw UnsupportedOperationException()

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
