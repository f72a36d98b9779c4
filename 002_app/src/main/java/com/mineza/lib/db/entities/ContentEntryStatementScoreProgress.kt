package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A learner's progress and score on a content entry, from its statements.
 */
@Serializable
open class ContentEntryStatementScoreProgress {

    var progress: Int = 0

    var resultScore: Int = 0

    var resultMax: Int = 0

    var penalty: Int = 0

}
