package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A query result; the columns it adds join when a caller reads them.
 */
@Serializable
open class DownloadJobSizeInfo
