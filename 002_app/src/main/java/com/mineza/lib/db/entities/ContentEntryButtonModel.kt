package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A query result; no caller reads its columns yet.
 */
@Serializable
open class ContentEntryButtonModel {

    var showOpenButton: Boolean = false

    var showDeleteButton: Boolean = false

    var showDownloadButton: Boolean = false

    var showManageDownloadButton: Boolean = false
}
