package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.ClazzLog

/**
 * Writes pending rows for ClazzLog into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzLogDao_Impl(private val __db: RoomDatabase) : ClazzLogDao() {

    override suspend fun replicateChange() = __db.replicateTable(14)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(14, newNodeId)

    /** The course's sessions, newest first, but those whose status flag has a bit of excludeStatus. */
    override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog> = __db.io {
        __db.queryList("SELECT * FROM ClazzLog WHERE clazzLogClazzUid = ? AND (clazzLogStatusFlag & ?) = 0 ORDER BY logDate DESC",
            clazzUid, excludeStatus, factory = ::ClazzLog)
    }

    override suspend fun findByUidAsync(uid: Long): ClazzLog? = __db.io {
        __db.queryOne("SELECT * FROM ClazzLog WHERE clazzLogUid = ?", uid, factory = ::ClazzLog)
    }

    override suspend fun insertAsync(entity: ClazzLog): Long = __db.io { __db.insertEntity("ClazzLog", "clazzLogUid", entity) }

    override suspend fun updateAsync(clazzLog: ClazzLog) { __db.io { __db.updateEntity("ClazzLog", "clazzLogUid", clazzLog) } }
}
