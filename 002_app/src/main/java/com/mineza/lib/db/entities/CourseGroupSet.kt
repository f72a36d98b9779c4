package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A way of splitting a course's members into numbered groups.
 */
@Entity
@Serializable
open class CourseGroupSet {

    @PrimaryKey(autoGenerate = true)
    var cgsUid: Long = 0L

    var cgsName: String? = null

    var cgsTotalGroups: Int = 0

    /** The course whose members the set splits. */
    var cgsClazzUid: Long = 0L

    var cgsLct: Long = 0L

}
