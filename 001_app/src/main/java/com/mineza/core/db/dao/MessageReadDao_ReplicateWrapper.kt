package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * MessageReadDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class MessageReadDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: MessageReadDao) : MessageReadDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) {
        _dao.replicateOnNewNodeChats(newNodeId)
    }
}
