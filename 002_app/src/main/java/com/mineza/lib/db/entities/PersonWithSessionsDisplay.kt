package com.mineza.lib.db.entities

/** One session of a person in a piece of content: when, how long, and its result. */
class PersonWithSessionsDisplay {

    /** The registration that the session's statements share. */
    var contextRegistration: String? = null

    var startDate: Long = 0L

    var duration: Long = 0L

    var resultScore: Int = 0

    var resultMax: Int = 0

    var resultScoreScaled: Float = 0f

    /** RESULT_UNSET, RESULT_FAILURE or RESULT_SUCCESS. */
    var resultSuccess: Byte = RESULT_UNSET

    companion object {
        const val RESULT_UNSET: Byte = 0
        const val RESULT_FAILURE: Byte = 1
        const val RESULT_SUCCESS: Byte = 2
    }
}
