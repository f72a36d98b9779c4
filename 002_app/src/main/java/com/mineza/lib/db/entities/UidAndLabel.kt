package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A uid with its label, as a filter list shows it.
 */
@Serializable
open class UidAndLabel {

    var uid: Long = 0L

    var labelName: String? = null

}
