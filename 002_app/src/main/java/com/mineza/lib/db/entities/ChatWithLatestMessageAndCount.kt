package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A chat as the chat list shows it: its name, latest message and time, unread count and, for a direct chat, the other person.
 */
@Serializable
open class ChatWithLatestMessageAndCount : Chat() {

    var chatName: String? = null

    var latestMessage: String? = null

    var latestMessageTimestamp: Long = 0L

    var unreadMessageCount: Int = 0

    var otherPersonUid: Long = 0L

}
