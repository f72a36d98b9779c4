package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One path in a container, pointing at the file that holds it.
 */
@Entity
@Serializable
open class ContainerEntry {

    @PrimaryKey(autoGenerate = true)
    var ceUid: Long = 0L

    var ceContainerUid: Long = 0L

    var cePath: String? = null

    var ceCefUid: Long = 0L

}
