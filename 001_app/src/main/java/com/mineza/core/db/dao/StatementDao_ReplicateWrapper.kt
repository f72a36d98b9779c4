package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * StatementDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class StatementDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StatementDao) : StatementDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
