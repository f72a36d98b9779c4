package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * PersonPictureDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class PersonPictureDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonPictureDao) : PersonPictureDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
