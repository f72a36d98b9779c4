/*
 * Answers ChatDao from a RoomDatabase: the replication steps pass Chat's table id 127 to the
 * shared replicateTable and replicateTableToNode helpers, and insertAsync writes the row through
 * insertEntity keyed on chatUid. findChatListForPerson binds personUid to all three placeholders:
 * to leave one's own messages out of the unread count, to count a message as unread when personUid
 * has no MessageRead row for it, and to pick a member other than personUid as the other person. A
 * chat with no messages gets latestMessageTimestamp 0 and sorts as if its latest message were at
 * time 0.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount

/**
 * Writes pending rows for Chat into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ChatDao_Impl(private val __db: RoomDatabase) : ChatDao() {

    /**
     * Runs inside a Room transaction; 127 must be a key of replicationMetadata, or getValue throws
     * NoSuchElementException.
     */
    override suspend fun replicateChange() = __db.replicateTable(127)

    /**
     * Uses the same table id, queuing the Chat rows that newNodeId lacks.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(127, newNodeId)

    /**
     * Returns what insertEntity gives; ChatDao_ReplicateWrapper sets chatUid and chatLct before
     * calling here and returns entity.chatUid instead.
     */
    override suspend fun insertAsync(entity: Chat): Long = __db.io { __db.insertEntity("Chat", "chatUid", entity) }

    /** A chat without a title is named by its other member; messages of a chat are those of table 127. */
    override fun findChatListForPerson(personUid: Long): DataSource.Factory<Int, ChatWithLatestMessageAndCount> =
        __db.pagedQuery("""
            SELECT Chat.*,
                   COALESCE(Chat.chatTitle, (SELECT Person.firstNames || ' ' || Person.lastName FROM Person
                             WHERE Person.personUid = OtherMember.chatMemberPersonUid)) AS chatName,
                   LatestMessage.messageText AS latestMessage,
                   COALESCE(LatestMessage.messageTimestamp, 0) AS latestMessageTimestamp,
                   (SELECT COUNT(*) FROM Message
                     WHERE Message.messageTableId = 127 AND Message.messageEntityUid = Chat.chatUid
                       AND Message.messageSenderPersonUid != ?
                       AND NOT EXISTS (SELECT MessageRead.messageReadUid FROM MessageRead
                                        WHERE MessageRead.messageReadMessageUid = Message.messageUid
                                          AND MessageRead.messageReadPersonUid = ?)) AS unreadMessageCount,
                   COALESCE(OtherMember.chatMemberPersonUid, 0) AS otherPersonUid
              FROM Chat
                   LEFT JOIN Message LatestMessage ON LatestMessage.messageUid =
                       (SELECT Message.messageUid FROM Message
                         WHERE Message.messageTableId = 127 AND Message.messageEntityUid = Chat.chatUid
                         ORDER BY Message.messageTimestamp DESC LIMIT 1)
                   LEFT JOIN ChatMember OtherMember ON OtherMember.chatMemberUid =
                       (SELECT ChatMember.chatMemberUid FROM ChatMember
                         WHERE ChatMember.chatMemberChatUid = Chat.chatUid AND ChatMember.chatMemberPersonUid != ? LIMIT 1)
             ORDER BY latestMessageTimestamp DESC""", arrayOf(personUid, personUid, personUid),
            arrayOf("Chat", "Message", "MessageRead", "ChatMember", "Person"), ::ChatWithLatestMessageAndCount)
}
