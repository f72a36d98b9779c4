package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class ContainerEntry {

    @PrimaryKey(autoGenerate = true)
    var ceUid: Long = 0L

    var ceContainerUid: Long = 0L

    var cePath: String? = null

    var ceCefUid: Long = 0L

}
