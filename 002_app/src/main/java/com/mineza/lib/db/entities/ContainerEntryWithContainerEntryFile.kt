package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class ContainerEntryWithContainerEntryFile : ContainerEntry() {

    @Embedded
    var containerEntryFile: ContainerEntryFile? = null

}
