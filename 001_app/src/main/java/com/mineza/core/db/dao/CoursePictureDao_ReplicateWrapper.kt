package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * CoursePictureDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class CoursePictureDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CoursePictureDao) : CoursePictureDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
