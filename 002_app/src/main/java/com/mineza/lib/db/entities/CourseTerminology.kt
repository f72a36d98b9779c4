package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A set of names a course uses for its roles.
 */
@Serializable
open class CourseTerminology {

    var ctUid: Long = 0L

    var ctTitle: String? = null

}
