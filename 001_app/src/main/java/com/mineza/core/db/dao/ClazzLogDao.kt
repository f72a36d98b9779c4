package com.mineza.core.db.dao
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.ClazzLog

/**
 * Replication steps of the ClazzLog table (table id 14): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzLogDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open fun observeHasLogs(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean> = throw UnsupportedOperationException()

    open fun getClazzLogFactory(clazzUid: Long, excludeStatus: Int): DataSource.Factory<Int, ClazzLog> = throw UnsupportedOperationException()

    open suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog> = throw UnsupportedOperationException()

    open fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog> = throw UnsupportedOperationException()

    open suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog> = throw UnsupportedOperationException()

    open fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int): LiveData<List<ClazzLog>> = throw UnsupportedOperationException()

    open suspend fun findByUidAsync(uid: Long): ClazzLog? = throw UnsupportedOperationException()

    open suspend fun syncAsync(): Unit = throw UnsupportedOperationException()

    open suspend fun updateNodeIdAsync(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun updateAsync(clazzLog: ClazzLog): Unit = throw UnsupportedOperationException()

    open fun markSynced(uid: Long, status: Int, time: Long): Unit = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: ClazzLog): Long = throw UnsupportedOperationException()

    open fun insert(entity: ClazzLog): Long = throw UnsupportedOperationException()
}
