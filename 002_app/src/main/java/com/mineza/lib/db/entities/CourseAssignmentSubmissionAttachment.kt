package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The file of a file submission (table id 90), columns as DoorEntityMetadataMap lists them: casaUri is the stored
 * copy, with its MD5 sum and size.
 */
@Entity
@Serializable
class CourseAssignmentSubmissionAttachment {

    @PrimaryKey(autoGenerate = true)
    var casaUid: Long = 0L

    var casaSubmissionUid: Long = 0L

    var casaMimeType: String? = null

    var casaFileName: String? = null

    var casaUri: String? = null

    var casaMd5: String? = null

    var casaSize: Int = 0

    var casaTimestamp: Long = 0L

}
