package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount

/**
 * Replication steps of the Chat table (table id 127): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ChatDao : BaseDao<Chat> {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /** The chats, latest message first, each with its latest message and the messages personUid has not read. */
    abstract fun findChatListForPerson(personUid: Long): DataSource.Factory<Int, ChatWithLatestMessageAndCount>
}
