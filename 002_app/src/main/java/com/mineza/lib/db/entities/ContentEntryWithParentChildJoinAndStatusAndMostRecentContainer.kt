package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A ContentEntry row of a list: the account person's progress and score on it, and its latest content job item.
 */
@Serializable
open class ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer : ContentEntry() {

    var scoreProgress: ContentEntryStatementScoreProgress? = null

    var jobItem: ContentJobItemProgressAndStatus? = null
}
