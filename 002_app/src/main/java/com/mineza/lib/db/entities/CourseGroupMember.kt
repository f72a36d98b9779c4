package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 243); cgmLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class CourseGroupMember {

    @PrimaryKey(autoGenerate = true)
    var cgmUid: Long = 0L

    var cgmSetUid: Long = 0L

    var cgmGroupNumber: Int = 0

    var cgmPersonUid: Long = 0L

    var cgmLct: Long = 0L

}
