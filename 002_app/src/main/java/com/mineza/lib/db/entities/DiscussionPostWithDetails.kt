package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A DiscussionPost row as a query returns it; no caller reads more of it yet.
 */
@Serializable
open class DiscussionPostWithDetails : DiscussionPost() {

    var authorPersonFirstNames: String? = null

    var authorPersonLastName: String? = null

    var postLatestMessageTimestamp: Long = 0L

    var postRepliesCount: Int = 0
}
