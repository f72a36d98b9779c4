package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A weekly time at which a course meets.
 */
@Serializable
open class Schedule {

    var scheduleUid: Long = 0L

    var scheduleClazzUid: Long = 0L

}
