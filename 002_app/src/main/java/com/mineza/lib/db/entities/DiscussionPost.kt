package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 132); discussionPostLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class DiscussionPost {

    @PrimaryKey(autoGenerate = true)
    var discussionPostUid: Long = 0L

    var discussionPostTitle: String? = null

    var discussionPostMessage: String? = null

    var discussionPostStartDate: Long = 0L

    var discussionPostDiscussionTopicUid: Long = 0L

    var discussionPostVisible: Boolean = false

    var discussionPostArchive: Boolean = false

    var discussionPostStartedPersonUid: Long = 0L

    var discussionPostClazzUid: Long = 0L

    var discussionPostLct: Long = 0L

}
