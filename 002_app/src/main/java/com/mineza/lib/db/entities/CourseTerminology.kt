package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 450); ctLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class CourseTerminology {

    @PrimaryKey(autoGenerate = true)
    var ctUid: Long = 0L

    var ctTitle: String? = null

    var ctTerminology: String? = null

    var ctLct: Long = 0L

}
