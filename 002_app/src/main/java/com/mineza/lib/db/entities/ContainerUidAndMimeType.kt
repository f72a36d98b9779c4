package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContainerUidAndMimeType {

    var containerUid: Long = 0L

    var mimeType: String? = null

}
