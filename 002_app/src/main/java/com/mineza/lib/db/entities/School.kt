package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A school: its name, description, contacts, time zone, gender and holiday calendar.
 */
@Serializable
open class School {

    var schoolName: String? = null

    var schoolDesc: String? = null

    var schoolAddress: String? = null

    var schoolPhoneNumber: String? = null

    var schoolEmailAddress: String? = null

    var schoolTimeZone: String? = null

    var schoolCode: String? = null

    var schoolGender: Int = 0

    var schoolHolidayCalendarUid: Long = 0L

}
