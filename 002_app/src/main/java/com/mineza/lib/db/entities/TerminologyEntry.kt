package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * One term of a course terminology: the message it renames, the term, and an error to show.
 */
@Serializable
class TerminologyEntry {

    var messageId: Int = 0

    var term: String? = null

    var errorMessage: String? = null

}
