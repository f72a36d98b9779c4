/*
 * Answers CourseGroupSetDao against the Room database. The two replication steps hand table id 242
 * to replicateTable and replicateTableToNode. The four reads and writes run SQL through the
 * DaoSupport helpers inside __db.io, so each runs on Room's query thread, or in the caller's
 * transaction when there is one.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseGroupSet

/**
 * Writes pending rows for CourseGroupSet into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseGroupSetDao_Impl(private val __db: RoomDatabase) : CourseGroupSetDao() {

    override suspend fun replicateNode() = __db.replicateTable(242)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(242, newNodeId)

    override suspend fun findAllByClazzUidAsync(clazzUid: Long): List<CourseGroupSet> = __db.io {
        // Only the sets of the given class come back, sorted by cgsName; a class with no sets
        // gives an empty list.
        __db.queryList("SELECT * FROM CourseGroupSet WHERE cgsClazzUid = ? ORDER BY cgsName", clazzUid, factory = ::CourseGroupSet)
    }

    override suspend fun findByUidAsync(uid: Long): CourseGroupSet? = __db.io {
        // queryOne appends LIMIT 1, so an unknown uid gives null.
        __db.queryOne("SELECT * FROM CourseGroupSet WHERE cgsUid = ?", uid, factory = ::CourseGroupSet)
    }

    /**
     * A cgsUid of 0 is bound as NULL so SQLite picks the key; returns the row id from
     * executeInsert.
     */
    override suspend fun insertAsync(entity: CourseGroupSet): Long = __db.io { __db.insertEntity("CourseGroupSet", "cgsUid", entity) }

    /**
     * Rewrites every mapped column of the row whose cgsUid matches; returns the rows changed, 0
     * when none matches.
     */
    override suspend fun updateAsync(entity: CourseGroupSet): Int = __db.io { __db.updateEntity("CourseGroupSet", "cgsUid", entity) }
}
