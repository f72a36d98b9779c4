package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * ChatMemberDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ChatMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ChatMemberDao) : ChatMemberDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
