/*
 * Subclasses ContentCategoryDao, so it can be used wherever the DAO it wraps is expected.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Every call passes straight through to _dao.
 */
class ContentCategoryDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentCategoryDao) : ContentCategoryDao() {

    override suspend fun replicateFromChangeLog() {
        _dao.replicateFromChangeLog()
    }

    /**
     * destination reaches _dao unchanged.
     */
    override suspend fun replicateForDestination(destination: Long) {
        _dao.replicateForDestination(destination)
    }
}
