/*
 * Wraps another LanguageDao so that writes carry change metadata before they reach it. Queries and
 * the bulk updates pass straight through. update and updateAsync set langLct to the current Clock
 * time. insert and insertAsync also give an entity with langUid 0 a key from the root database's
 * primary key manager, then set langLct and return the uid.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Language
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock

/**
 * _db serves only to reach the root database's primary key manager.
 */
class LanguageDao_ReplicateWrapper(private val _db: androidx.room.RoomDatabase, private val _dao: LanguageDao) : LanguageDao() {

    override fun findByTwoCode(langCode: String): Language? {

        return _dao.findByTwoCode(langCode)
    }

    override suspend fun findByTwoCodeAsync(langCode: String): Language? {

        return _dao.findByTwoCodeAsync(langCode)
    }

    override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? {

        return _dao.findByUidAsync(primaryLanguageUid)
    }

    override fun findAllSortedFactory(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language> {

        return _dao.findAllSortedFactory(sortOrder, searchText)
    }

    override suspend fun updateAllAsync() {

        _dao.updateAllAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {

        _dao.updateNodeIdAsync(newNodeId)
    }

    override suspend fun toggleVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>, updateTime: Long) {

        _dao.toggleVisibilityAsync(toggleVisibility, selectedItem, updateTime)
    }

    override fun update(entity: Language) {
        // The caller's entity is mutated, so it holds the new langLct after the call.
        entity.langLct = Clock.currentTimeMillis()
        _dao.update(entity)
    }

    override suspend fun updateAsync(entity: Language): Int {
        entity.langLct = Clock.currentTimeMillis()
        return _dao.updateAsync(entity)
    }

    override fun insert(entity: Language): Long {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager

        // Assign a new primary key if none was set
        if(entity.langUid == 0L) {
            entity.langUid = primaryKeyManager.nextId(13)
        }
        entity.langLct = Clock.currentTimeMillis()
        _dao.insert(entity)
        // The inner insert's result is not used; the uid on the entity is returned instead, so an
        // entity passed in with langUid 0 comes back with the id from nextId.
        return entity.langUid
    }

    override suspend fun insertAsync(entity: Language): Long {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager

        // Assign a new primary key if none was set
        if(entity.langUid == 0L) {
            entity.langUid = primaryKeyManager.nextIdAsync(13)
        }
        entity.langLct = Clock.currentTimeMillis()
        _dao.insertAsync(entity)
        return entity.langUid
    }

}
