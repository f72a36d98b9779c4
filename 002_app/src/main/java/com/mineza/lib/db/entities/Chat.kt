/*
 * Open and serializable, so list rows such as ChatWithLatestMessageAndCount extend it with extra
 * fields; it is not a Room entity itself.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A chat (a conversation).
 */
@Serializable
open class Chat {

    var chatUid: Long = 0L

    var chatTitle: String? = null

    var chatLct: Long = 0L

}
