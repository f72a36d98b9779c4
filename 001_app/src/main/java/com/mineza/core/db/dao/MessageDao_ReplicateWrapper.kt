/*
 * Sits in front of another MessageDao: insertMessage fills in messageUid and messageLct on the
 * message passed in before delegating, while the paging query and the four replication steps go to
 * _dao unchanged, with their results returned as is.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class MessageDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: MessageDao) : MessageDao() {

    /**
     * The factory from _dao is returned as is, so paging still runs against _dao's query.
     */
    override fun findMessagesWithPerson(entityUid: Long, tableId: Int, loggedInPersonUid: Long): DataSource.Factory<Int, MessageWithPerson> {
        return _dao.findMessagesWithPerson(entityUid, tableId, loggedInPersonUid)
    }

    override suspend fun replicateChatChanges() {
        _dao.replicateChatChanges()
    }

    override suspend fun replicateClazzChanges() {
        _dao.replicateClazzChanges()
    }

    override suspend fun replicateChatMessages(forUserId: Long) {
        _dao.replicateChatMessages(forUserId)
    }

    override suspend fun replicateClazzMessages(forUserId: Long) {
        _dao.replicateClazzMessages(forUserId)
    }

    override suspend fun insertMessage(message: Message): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only 0 means unset: a message built with uid 0 gets the next id for table 126, and any
        // other uid is written as given.
        if(message.messageUid == 0L)
            message.messageUid = _pkManager.nextIdAsync(126)
        // The change time is set on every insert, after the key and before _dao writes the row.
        message.messageLct = systemTimeInMillis()
        _dao.insertMessage(message)
        // Returns the uid on the message rather than _dao's result, so a caller gets the key even
        // when it was assigned here.
        return message.messageUid
    }
}
