package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A DiscussionTopic row as the topic list shows it.
 */
@Serializable
open class DiscussionTopicListDetail : DiscussionTopic()
