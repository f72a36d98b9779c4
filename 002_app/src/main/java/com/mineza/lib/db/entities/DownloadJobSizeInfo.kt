package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * What downloading a content subtree takes: its entries with content, and their size.
 */
@Serializable
open class DownloadJobSizeInfo {

    var numEntries: Int = 0

    var totalSize: Long = 0L
}
