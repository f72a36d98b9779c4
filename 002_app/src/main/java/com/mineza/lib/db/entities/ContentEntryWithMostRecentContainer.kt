package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A ContentEntry row as a query returns it; no caller reads more of it yet.
 */
@Serializable
open class ContentEntryWithMostRecentContainer : ContentEntry() {

    var container: Container? = null
}
