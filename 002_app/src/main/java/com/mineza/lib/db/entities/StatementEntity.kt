package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An xAPI statement: when it was made and its result: unset (0), a failure (1) or a success (2).
 */
@Serializable
open class StatementEntity {

    var statementUid: Long = 0L

    var statementPersonUid: Long = 0L

    var statementVerbUid: Long = 0L

    var xObjectUid: Long = 0L

    var timestamp: Long = 0L

    var resultCompletion: Boolean = false

    var resultSuccess: Byte = 0

    var resultScoreRaw: Long = 0L

    var resultScoreMax: Long = 0L

    var resultScoreScaled: Float = 0f

    var resultDuration: Long = 0L

    var contextRegistration: String? = null

    var statementContentEntryUid: Long = 0L

    var statementLct: Long = 0L

}
