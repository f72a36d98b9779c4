/*
 * Declares the paged message query, four replication steps split into chat and class pairs, and a
 * single-message insert.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson

/**
 * Chat and course messages with their sender, and their replication.
 */
abstract class MessageDao {

    /**
     * Returns a paging DataSource.Factory keyed by Int, so rows are loaded page by page rather
     * than as one list.
     */
    abstract fun findMessagesWithPerson(entityUid: Long, tableId: Int, loggedInPersonUid: Long): DataSource.Factory<Int, MessageWithPerson>

    abstract suspend fun replicateChatChanges()

    abstract suspend fun replicateClazzChanges()

    abstract suspend fun replicateChatMessages(forUserId: Long)

    abstract suspend fun replicateClazzMessages(forUserId: Long)

    /**
     * Through the replicate wrapper, the Long returned is the message's uid.
     */
    abstract suspend fun insertMessage(message: Message): Long

}
