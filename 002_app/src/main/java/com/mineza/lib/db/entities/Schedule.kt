package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A weekly time at which a course meets: the day and the start and end times of day (ms). A deleted one is kept
 * inactive.
 */
@Serializable
open class Schedule {

    var scheduleUid: Long = 0L

    var scheduleClazzUid: Long = 0L

    var scheduleDay: Int = 0

    var sceduleStartTime: Long = 0L

    var scheduleEndTime: Long = 0L

    var scheduleActive: Boolean = false

}
