package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An assignment with the course block that places it in the course.
 */
@Serializable
open class ClazzAssignmentWithCourseBlock : ClazzAssignment() {

    var block: CourseBlock? = null

}
