package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A course as the course list shows it: the viewer's active enrolment beside the member counts.
 */
@Serializable
open class ClazzWithListDisplayDetails : ClazzWithDisplayDetails() {

    var clazzActiveEnrolment: ClazzEnrolment? = null

}
