package com.mineza.lib.db.entities

/** A learner with the summary of their attempts at a piece of content. */
class PersonWithAttemptsSummary {

    var personUid: Long = 0L

    var firstNames: String? = null

    var lastName: String? = null

    var attempts: Int = 0

    var startDate: Long = 0L

    var endDate: Long = 0L

    var duration: Long = 0L

    var latestPrivateComment: String? = null

    var scoreProgress: ContentEntryStatementScoreProgress? = null
}
