/*
 * Runs LanguageVariantDao's calls against the Room database in __db. Writes go by the
 * langVariantUid column and lookups by countryCode. The two replication steps pass table id 10 to
 * replicateTable and replicateTableToNode, and they are the only suspending calls here.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.LanguageVariant

class LanguageVariantDao_Impl(private val __db: RoomDatabase) : LanguageVariantDao() {

    override fun insert(entity: LanguageVariant): Long = __db.insertEntity("LanguageVariant", "langVariantUid", entity)

    override fun update(entity: LanguageVariant) {
        __db.updateEntity("LanguageVariant", "langVariantUid", entity)
    }

    override fun findByCountryCode(countryCode: String): LanguageVariant? =
        __db.queryOne("SELECT * FROM LanguageVariant WHERE countryCode = ?", countryCode, factory = ::LanguageVariant)

    override suspend fun refreshAll() = __db.replicateTable(10)

    override suspend fun replaceNodeId(newNodeId: Long) = __db.replicateTableToNode(10, newNodeId)
}
