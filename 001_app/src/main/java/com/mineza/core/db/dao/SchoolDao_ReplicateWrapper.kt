package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * SchoolDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class SchoolDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SchoolDao) : SchoolDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
