package com.mineza.lib.db.entities

/** A learner's progress (percent) and score (of resultMax) in a piece of content. */
class ContentEntryStatementScoreProgress {

    var progress: Int = 0

    var resultScore: Int = 0

    var resultMax: Int = 0
}
