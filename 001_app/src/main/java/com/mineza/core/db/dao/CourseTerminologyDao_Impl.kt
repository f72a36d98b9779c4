/*
 * Backs CourseTerminologyDao with the Room database. clearAll and replicateOnNewNode hand table id
 * 450 to the replicate helpers, and the paging, lookup, insert and update calls run SQL through
 * the DaoSupport helpers. Methods not overridden here keep the base behaviour of throwing
 * UnsupportedOperationException.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import androidx.paging.DataSource
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseTerminology

/**
 * Writes pending rows for CourseTerminology into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseTerminologyDao_Impl(private val __db: RoomDatabase) : CourseTerminologyDao() {

    override suspend fun clearAll() = __db.replicateTable(450)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(450, newNodeId)

    /**
     * The factory is tied to the CourseTerminology table, so each write there invalidates the
     * current source and a new one is made, ordered by ctTitle.
     */
    override fun getTerminologyPagingSource(): DataSource.Factory<Int, CourseTerminology> = __db.pagedQuery(
        "SELECT * FROM CourseTerminology ORDER BY ctTitle", arrayOf(), arrayOf("CourseTerminology"), ::CourseTerminology)

    override suspend fun findByUidAsync(uid: Long): CourseTerminology? = __db.io {
        // queryOne appends LIMIT 1; an unknown uid gives null.
        __db.queryOne("SELECT * FROM CourseTerminology WHERE ctUid = ?", uid, factory = ::CourseTerminology) }

    override suspend fun insertAsync(entity: CourseTerminology): Long = __db.io {
        // A ctUid of 0 leaves the key to SQLite; returns the row id from executeInsert.
        __db.insertEntity("CourseTerminology", "ctUid", entity) }

    override suspend fun updateAsync(entity: CourseTerminology): Int = __db.io {
        // Returns the rows changed, 0 when no row has that ctUid.
        __db.updateEntity("CourseTerminology", "ctUid", entity) }
}
