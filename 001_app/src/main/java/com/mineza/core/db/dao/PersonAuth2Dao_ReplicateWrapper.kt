package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * PersonAuth2Dao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class PersonAuth2Dao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonAuth2Dao) : PersonAuth2Dao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
