/*
 * Runs LanguageDao's calls against the Room database in __db, addressing rows by langUid. The
 * suspending variants wrap a blocking call or a query in __db.io. The paged search hands its
 * query, its arguments and the Language table to pagedQuery, and the replication steps pass table
 * id 13 to replicateTable and replicateTableToNode.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Language

class LanguageDao_Impl(private val __db: RoomDatabase) : LanguageDao() {

    override fun insert(entity: Language): Long = __db.insertEntity("Language", "langUid", entity)

    override suspend fun insertAsync(entity: Language): Long = __db.io { insert(entity) }

    override fun update(entity: Language) {
        __db.updateEntity("Language", "langUid", entity)
    }

    override suspend fun updateAsync(entity: Language): Int = __db.io { __db.updateEntity("Language", "langUid", entity) }

    /**
     * Matches langCode exactly against the iso_639_1_standard column, and findByTwoCodeAsync runs
     * this same query inside __db.io.
     */
    override fun findByTwoCode(langCode: String): Language? =
        __db.queryOne("SELECT * FROM Language WHERE iso_639_1_standard = ?", langCode, factory = ::Language)

    override suspend fun findByTwoCodeAsync(langCode: String): Language? = __db.io { findByTwoCode(langCode) }

    override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? = __db.io {
        __db.queryOne("SELECT * FROM Language WHERE langUid = ?", primaryLanguageUid, factory = ::Language) }

    /** Languages whose name is like searchText, by name: sortOrder 2 descending, any other ascending. */
    override fun findAllSortedFactory(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language> =
        __db.pagedQuery("SELECT * FROM Language WHERE name LIKE ? " +
            "ORDER BY CASE WHEN ? = 2 THEN name END DESC, name ASC", arrayOf(searchText, sortOrder),
            arrayOf("Language"), ::Language)

    /**
     * Sets languageActive and langLct for every listed uid in one statement. placeholders supplies
     * one marker per uid, so three uids bind five values: the flag, the time, then the three uids.
     */
    override suspend fun toggleVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>, updateTime: Long): Unit = __db.io {
        __db.write("UPDATE Language SET languageActive = ?, langLct = ? WHERE langUid IN (${placeholders(selectedItem)})",
            toggleVisibility, updateTime, *selectedItem.toTypedArray())
    }

    override suspend fun updateAllAsync() = __db.replicateTable(13)

    override suspend fun updateNodeIdAsync(newNodeId: Long) = __db.replicateTableToNode(13, newNodeId)
}
