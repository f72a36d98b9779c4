package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * The progress (cjiItemProgress of cjiItemTotal) and status (see JobItemResult) of a content job item.
 */
@Serializable
open class ContentJobItemProgressAndStatus {

    var cjiItemProgress: Long = 0L

    var cjiItemTotal: Long = 0L

    var cjiStatus: Int = 0
}
