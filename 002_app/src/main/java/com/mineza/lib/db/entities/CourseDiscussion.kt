package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 130); courseDiscussionLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class CourseDiscussion {

    @PrimaryKey(autoGenerate = true)
    var courseDiscussionUid: Long = 0L

    var courseDiscussionTitle: String? = null

    var courseDiscussionDesc: String? = null

    var courseDiscussionClazzUid: Long = 0L

    var courseDiscussionActive: Boolean = false

    var courseDiscussionLct: Long = 0L

}
