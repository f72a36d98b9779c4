package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A learner's score and progress on a content entry.
 */
@Serializable
class ContentEntryStatementScoreProgress {

    var resultScore: Int = 0

    var resultMax: Int = 0

    var progress: Int = 0

}
