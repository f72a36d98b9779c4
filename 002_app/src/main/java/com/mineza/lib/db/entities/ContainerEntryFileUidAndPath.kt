package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Holds the uid and the path of a ContainerEntryFile.
 */
@Serializable
class ContainerEntryFileUidAndPath {


    /**
     * Defaults to 0 when absent from serialized input.
     */
    var cefUid: Long = 0

    /**
     * Stays null when absent from serialized input.
     */
    var cefPath: String? = null

}
