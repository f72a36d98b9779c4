package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Chat

/**
 * An insert gets a primary key from the key manager when its own is 0 and stamps chatLct; the rest passes straight through.
 */
class ChatDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ChatDao) : ChatDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun insertAsync(entity: Chat): Long {
        if (entity.chatUid == 0L) entity.chatUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(127)
        entity.chatLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.chatUid
    }

    override fun findChatListForPerson(personUid: Long) = _dao.findChatListForPerson(personUid)
}
