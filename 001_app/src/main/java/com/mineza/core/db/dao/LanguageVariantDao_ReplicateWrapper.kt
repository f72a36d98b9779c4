/*
 * Wraps a LanguageVariantDao so that writes get a key and a fresh change time before reaching the
 * wrapped DAO, while the lookup and the two suspend calls pass straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.LanguageVariant

import com.mineza.door.util.systemTimeInMillis

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase

class LanguageVariantDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LanguageVariantDao): LanguageVariantDao() {

    override fun findByCountryCode(countryCode: String): LanguageVariant? {
        return _dao.findByCountryCode(countryCode)
    }

    override suspend fun refreshAll() {
        return _dao.refreshAll()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        return _dao.replaceNodeId(newNodeId)
    }

    /**
     * Returns the uid the entity ends up with, not the wrapped insert's result; an entity that
     * already carries uid 42 is inserted as 42 and 42 is returned.
     */
    override fun insert(entity: LanguageVariant): Long {
        // Assigns a new primary key (table id 10) when none is set, and stamps the last-changed time
        val managedScope = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.langVariantUid == 0L)
            entity.langVariantUid = managedScope.nextId(10)
        entity.langVariantLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.langVariantUid
    }

    override fun update(variant: LanguageVariant) {
        // Only the change time is refreshed here; the uid is left as is, so a variant with uid 0
        // reaches the wrapped update as 0.
        variant.langVariantLct = systemTimeInMillis()
        _dao.update(variant)
    }
}
