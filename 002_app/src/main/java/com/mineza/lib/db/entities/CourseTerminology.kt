package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The names a course uses for its roles and items.
 */
@Entity
@Serializable
open class CourseTerminology {

    @PrimaryKey(autoGenerate = true)
    var ctUid: Long = 0L

    var ctTitle: String? = null

}
