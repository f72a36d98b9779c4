/*
 * Reads and writes LeavingReason rows through __db's helpers, each query or write inside __db.io,
 * and passes table id 410 to the replication helpers.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.LeavingReason

/**
 * Writes pending rows for LeavingReason into its replicate table, as DoorEntityMetadataMap describes it.
 */
class LeavingReasonDao_Impl(private val __db: RoomDatabase) : LeavingReasonDao() {

    override suspend fun replicateChange() = __db.replicateTable(410)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(410, newNodeId)

    /**
     * Ordered by leavingReasonTitle, so callers get the reasons in the database's title order.
     */
    override suspend fun findAllReasonsAsync(): List<LeavingReason> = __db.io {
        __db.queryList("SELECT * FROM LeavingReason ORDER BY leavingReasonTitle", factory = ::LeavingReason)
    }

    /**
     * Nullable result: a uid that matches no row gives null.
     */
    override suspend fun findByUidAsync(uid: Long): LeavingReason? = __db.io {
        __db.queryOne("SELECT * FROM LeavingReason WHERE leavingReasonUid = ?", uid, factory = ::LeavingReason)
    }

    /**
     * This Impl neither assigns a key nor sets leavingReasonLct; the replicate wrapper does both
     * before calling it.
     */
    override suspend fun insertAsync(entity: LeavingReason): Long = __db.io { __db.insertEntity("LeavingReason", "leavingReasonUid", entity) }

    /**
     * The Int from updateEntity is passed back as is, and the wrapper returns it too.
     */
    override suspend fun updateAsync(entity: LeavingReason): Int = __db.io { __db.updateEntity("LeavingReason", "leavingReasonUid", entity) }
}
