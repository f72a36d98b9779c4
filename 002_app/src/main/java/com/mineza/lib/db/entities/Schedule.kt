package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A weekly slot of a course: the day and the start and end times of day (ms).
 */
@Serializable
class Schedule {

    var scheduleDay: Int = 0

    var sceduleStartTime: Long = 0L

    var scheduleEndTime: Long = 0L

}
