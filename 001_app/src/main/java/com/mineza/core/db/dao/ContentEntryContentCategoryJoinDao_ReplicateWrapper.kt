package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

/**
 * Every call passes straight through to _dao.
 */
class ContentEntryContentCategoryJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentEntryContentCategoryJoinDao) : ContentEntryContentCategoryJoinDao() {

    override suspend fun replicateJoin() {
        _dao.replicateJoin()
    }

    override suspend fun replicateJoinNode(newNodeId: Long) {
        _dao.replicateJoinNode(newNodeId)
    }
}
