package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A DiscussionTopic row as the topic list shows it, with its post count.
 */
@Serializable
open class DiscussionTopicListDetail : DiscussionTopic() {

    var numPosts: Int = 0

}
