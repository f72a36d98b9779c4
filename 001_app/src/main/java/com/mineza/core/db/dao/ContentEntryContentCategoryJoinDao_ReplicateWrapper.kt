package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

/**
 * Every call passes straight through to _dao; inserts get their key and change time first.
 */
class ContentEntryContentCategoryJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentEntryContentCategoryJoinDao) : ContentEntryContentCategoryJoinDao() {

    override suspend fun replicateJoin() {
        _dao.replicateJoin()
    }

    override suspend fun replicateJoinNode(newNodeId: Long) {
        _dao.replicateJoinNode(newNodeId)
    }

    /** A new key (table id 3) when none is set, and the change time, before the row is stored. */
    override fun insert(entity: ContentEntryContentCategoryJoin): Long {
        if(entity.ceccjUid == 0L)
            entity.ceccjUid = _db.rootDatabase.doorPrimaryKeyManager.nextId(3)
        entity.ceccjLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.ceccjUid
    }
}
