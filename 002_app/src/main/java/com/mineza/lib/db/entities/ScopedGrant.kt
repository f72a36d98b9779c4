package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 48); sgLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class ScopedGrant {

    @PrimaryKey(autoGenerate = true)
    var sgUid: Long = 0L

    var sgPcsn: Long = 0L

    var sgLcsn: Long = 0L

    var sgLcb: Int = 0

    var sgLct: Long = 0L

    var sgTableId: Int = 0

    var sgEntityUid: Long = 0L

    var sgPermissions: Long = 0L

    var sgGroupUid: Long = 0L

    var sgIndex: Int = 0

    var sgFlags: Int = 0

}
