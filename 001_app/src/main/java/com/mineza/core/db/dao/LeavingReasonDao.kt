package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason

/**
 * Replication steps of the LeavingReason table (table id 410): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class LeavingReasonDao {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* The leaving reasons' reads and writes; an implementation overrides those it has a query for. */

    open suspend fun findAllReasonsAsync(): List<LeavingReason> = throw UnsupportedOperationException()

    open suspend fun findByUidAsync(uid: Long): LeavingReason? = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: LeavingReason): Long = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: LeavingReason): Int = throw UnsupportedOperationException()
}
