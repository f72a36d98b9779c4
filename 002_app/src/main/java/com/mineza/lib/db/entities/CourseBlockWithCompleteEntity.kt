package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A CourseBlock row as a query returns it; no caller reads more of it yet.
 */
@Serializable
open class CourseBlockWithCompleteEntity : CourseBlock() {

    var expanded: Boolean = false
}
