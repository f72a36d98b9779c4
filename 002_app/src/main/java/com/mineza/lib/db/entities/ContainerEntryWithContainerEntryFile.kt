package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * A container entry with its file.
 */
@Serializable
class ContainerEntryWithContainerEntryFile : ContainerEntry() {

    @Embedded
    var containerEntryFile: ContainerEntryFile? = null

}
