package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A CourseBlock with the entity the block stands for (an assignment, a discussion or an entry).
 */
@Serializable
open class CourseBlockWithEntity : CourseBlock() {

    var assignment: ClazzAssignment? = null

    var courseDiscussion: CourseDiscussion? = null

    var entry: ContentEntry? = null

}
