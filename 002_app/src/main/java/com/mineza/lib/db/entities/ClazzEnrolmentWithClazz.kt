package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An enrolment with its course.
 */
@Serializable
open class ClazzEnrolmentWithClazz : ClazzEnrolment() {

    var clazz: Clazz? = null

}
