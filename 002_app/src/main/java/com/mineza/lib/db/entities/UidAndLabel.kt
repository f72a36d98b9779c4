package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A uid with its label, as a filter list shows it.
 */
@Serializable
open class UidAndLabel {

    var labelName: String? = null

}
