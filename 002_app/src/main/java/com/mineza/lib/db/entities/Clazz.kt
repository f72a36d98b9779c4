package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A course (class): its name, description, dates, time zone, code, school and enrolment policy, as the course screens bind them.
 */
@Serializable
open class Clazz {

    var clazzUid: Long = 0L

    var clazzName: String? = null

    var clazzDesc: String? = null

    var clazzStartTime: Long = 0L

    var clazzEndTime: Long = Long.MAX_VALUE

    var clazzFeatures: Long = 0L

    var clazzSchoolUid: Long = 0L

    var clazzTimeZone: String? = null

    var clazzCode: String? = null

    var clazzEnrolmentPolicy: Int = 0

}
