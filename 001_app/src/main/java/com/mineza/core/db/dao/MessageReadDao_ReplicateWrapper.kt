/*
 * Prepares a list of MessageRead entities before _dao inserts them, and forwards the replication
 * steps as they are.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.MessageRead

/**
 * Inserts get their key and messageReadLct before delegating; the replication steps pass straight through.
 */
class MessageReadDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: MessageReadDao) : MessageReadDao() {

    override suspend fun insertListAsync(entityList: List<MessageRead>) {
        // Every entity is stamped before the list is passed on: each zero uid costs one
        // nextIdAsync(129) call, and each entity reads its own systemTimeInMillis, so times within
        // one list may differ.
        entityList.forEach { entity ->
            if(entity.messageReadUid == 0L) entity.messageReadUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(129)
            entity.messageReadLct = systemTimeInMillis()
        }
        // The same list, now changed in place, goes to _dao, and the caller's entities carry the
        // new uids.
        _dao.insertListAsync(entityList)
    }

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) {
        _dao.replicateOnNewNodeChats(newNodeId)
    }
}
