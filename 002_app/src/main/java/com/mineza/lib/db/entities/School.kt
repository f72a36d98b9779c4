package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A school.
 */
@Serializable
open class School {

    var schoolUid: Long = 0L

    var schoolName: String? = null

}
