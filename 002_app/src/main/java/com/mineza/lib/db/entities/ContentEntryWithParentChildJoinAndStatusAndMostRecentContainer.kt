package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A ContentEntry row as a query returns it; no caller reads more of it yet.
 */
@Serializable
open class ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer : ContentEntry() {

    var scoreProgress: ContentEntryStatementScoreProgress? = null
}
