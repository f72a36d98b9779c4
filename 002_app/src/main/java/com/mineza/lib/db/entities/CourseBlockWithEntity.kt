package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A course block with the entity it stands for.
 */
@Serializable
open class CourseBlockWithEntity : CourseBlock() {
    var assignment: ClazzAssignment? = null
    var courseDiscussion: CourseDiscussion? = null
    var entry: ContentEntry? = null
}
