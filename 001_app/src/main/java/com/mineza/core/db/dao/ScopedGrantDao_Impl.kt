/*
 * Runs ScopedGrant queries and writes on __db. Suspend members run inside __db.io, and the paged
 * and live lookups go through __db.pagedQuery and __db.liveQuery, both tied to the ScopedGrant
 * table. The two table-and-entity lookups share one SQL string: the paged one maps rows to
 * ScopedGrantWithName, and the list one reads them into NamedGrantRow, then repacks each row as a
 * ScopedGrantAndName. All seven replication members use table id 48.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName

/** Runs the SQL that ScopedGrantDao's annotations give. */
class ScopedGrantDao_Impl(private val __db: RoomDatabase) : ScopedGrantDao() {

    /**
     * An inner join, so a grant with no ScopedGrantNameView row for this tableId and forEntityId
     * is left out of both lookups.
     */
    private val byTableAndEntitySql = "SELECT ScopedGrant.*, ScopedGrantNameView.scopedGrantNames FROM ScopedGrant " +
        "JOIN ScopedGrantNameView ON ScopedGrantNameView.scopedGrantUid = ScopedGrant.sgUid " +
        "WHERE ScopedGrantNameView.tableId = ? AND ScopedGrantNameView.forEntityId = ?"

    override fun findAllByTableAndEntity(tableId: Int, entityUid: Long): DataSource.Factory<Int, ScopedGrantWithName> =
        __db.pagedQuery(byTableAndEntitySql, arrayOf(tableId, entityUid), arrayOf("ScopedGrant"), ::ScopedGrantWithName)

    override suspend fun findAllByTableAndEntity2(tableId: Int, entityUid: Long): List<ScopedGrantAndName> = __db.io {
        // Each NamedGrantRow is itself the ScopedGrant put into the result, so scopedGrant holds a
        // subclass instance whose extra name field is also copied into name.
        __db.queryList(byTableAndEntitySql, tableId, entityUid, factory = ::NamedGrantRow)
            .map { ScopedGrantAndName().apply { scopedGrant = it; name = it.scopedGrantNames } } }

    /** A grant row with its name column: Room's ColumnInfo is not kept at run time, so the field takes its name. */
    private class NamedGrantRow : ScopedGrant() {
        var scopedGrantNames: String? = null
    }

    override suspend fun findByUid(sgUid: Long): ScopedGrant? = __db.io {
        // SQLite table names are not case sensitive, so SCOPEDGRANT names the ScopedGrant table.
        __db.queryOne("SELECT * FROM SCOPEDGRANT WHERE sgUid = ?", sgUid, factory = ::ScopedGrant) }

    /**
     * The LEFT JOIN keeps a grant that has no name row, and its view columns are then null.
     */
    override fun findLiveByUid(sgUid: Long): LiveData<ScopedGrantWithName?> = __db.liveQuery("ScopedGrant") {
        __db.queryOne("SELECT * FROM ScopedGrant LEFT JOIN ScopedGrantNameView " +
            "ON ScopedGrantNameView.scopedGrantUid = ScopedGrant.sgUid WHERE ScopedGrant.sgUid = ?", sgUid,
            factory = ::ScopedGrantWithName)
    }

    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long = __db.io { __db.insertEntity("ScopedGrant", "sgUid", scopedGrant) }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>): Unit = __db.io {
        // Rows are inserted one at a time inside a single io block, and the keys they return are
        // dropped.
        scopedGrantList.forEach { __db.insertEntity("ScopedGrant", "sgUid", it) }
    }

    /**
     * The four change variants make the same call, so calling more than one repeats
     * replicateTable(48).
     */
    override suspend fun replicateOnChange() = __db.replicateTable(48)

    override suspend fun replicateOnChangeByGroup() = __db.replicateTable(48)

    override suspend fun replicateOnChangeByPerson() = __db.replicateTable(48)

    override suspend fun replicateOnChangeByEntity() = __db.replicateTable(48)

    /**
     * The three new-node variants likewise all call replicateTableToNode(48, newNodeId).
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(48, newNodeId)

    override suspend fun replicateOnNewNodeByGroup(newNodeId: Long) = __db.replicateTableToNode(48, newNodeId)

    override suspend fun replicateOnNewNodeByPerson(newNodeId: Long) = __db.replicateTableToNode(48, newNodeId)

    override suspend fun updateAsync(scopedGrant: ScopedGrant): Unit = __db.io {
        __db.updateEntity("ScopedGrant", "sgUid", scopedGrant)
    }

    override suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>): Unit = __db.io {
        // Each grant is updated on its own by sgUid, and the update counts are not returned.
        scopedGrantList.forEach { __db.updateEntity("ScopedGrant", "sgUid", it) }
    }
}
