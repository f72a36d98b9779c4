package com.mineza.core.db.dao
import androidx.paging.DataSource
import com.mineza.lib.db.entities.CourseTerminology

/**
 * Replication steps of the CourseTerminology table (table id 450): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseTerminologyDao {

    abstract suspend fun clearAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open fun getTerminologyPagingSource(): DataSource.Factory<Int, CourseTerminology> = throw UnsupportedOperationException()

    open suspend fun findByUidAsync(uid: Long): CourseTerminology? = throw UnsupportedOperationException()

    open suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology? = throw UnsupportedOperationException()

    open suspend fun dropCache(): Unit = throw UnsupportedOperationException()

    open suspend fun updateNodeId(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: CourseTerminology): Int = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: CourseTerminology): Long = throw UnsupportedOperationException()
}
