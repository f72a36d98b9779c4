package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 522); casTimestamp is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class CourseAssignmentSubmission {

    @PrimaryKey(autoGenerate = true)
    var casUid: Long = 0L

    var casAssignmentUid: Long = 0L

    var casSubmitterUid: Long = 0L

    var casSubmitterPersonUid: Long = 0L

    var casText: String? = null

    var casType: Int = 0

    var casTimestamp: Long = 0L

}
