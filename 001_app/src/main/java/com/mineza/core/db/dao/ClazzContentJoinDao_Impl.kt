/*
 * Implements ClazzContentJoinDao on __db: replication passes 134 to the shared replicate helpers,
 * and writes use the generic insert and update helpers keyed on ccjUid, with the suspending ones
 * run inside __db.io.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.ClazzContentJoin

class ClazzContentJoinDao_Impl(private val __db: RoomDatabase) : ClazzContentJoinDao() {

    override suspend fun replicateAll() = __db.replicateTable(134)

    override suspend fun replicateNode(newNodeId: Long) = __db.replicateTableToNode(134, newNodeId)

    override suspend fun insertAsync(entity: ClazzContentJoin): Long = __db.io { __db.insertEntity("ClazzContentJoin", "ccjUid", entity) }

    override suspend fun insertListAsync(entityList: List<ClazzContentJoin>): Unit = __db.io {
        // Inserts one row at a time in a single io block; the per-row results are dropped, so
        // callers get no uids back.
        entityList.forEach { __db.insertEntity("ClazzContentJoin", "ccjUid", it) }
    }

    override suspend fun updateAsync(entity: ClazzContentJoin): Int = __db.io { __db.updateEntity("ClazzContentJoin", "ccjUid", entity) }

    override fun update(entity: ClazzContentJoin) {
        // Runs on the calling thread, unlike updateAsync, and drops the helper's result.
        __db.updateEntity("ClazzContentJoin", "ccjUid", entity)
    }
}
