/*
 * Open Room entity for one topic under a CourseDiscussion, linked by
 * discussionTopicCourseDiscussionUid; DiscussionTopicListDetail extends it without adding fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A topic of a course discussion.
 */
@Entity
@Serializable
open class DiscussionTopic {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var discussionTopicUid: Long = 0L

    var discussionTopicTitle: String? = null

    var discussionTopicDesc: String? = null

    var discussionTopicCourseDiscussionUid: Long = 0L

    var discussionTopicIndex: Int = 0

    var discussionTopicLct: Long = 0L

}
