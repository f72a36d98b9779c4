package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An xAPI verb with its display text and its URL id.
 */
@Serializable
class VerbDisplay {

    var verbUid: Long = 0L

    var display: String? = null

    var urlId: String? = null

}
