package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A discussion board block of a course.
 */
@Entity
@Serializable
open class CourseDiscussion {

    @PrimaryKey(autoGenerate = true)
    var courseDiscussionUid: Long = 0L

    var courseDiscussionTitle: String? = null

    var courseDiscussionDesc: String? = null

}
