package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * One session of a course for which attendance is taken, with its counts.
 */
@Serializable
open class ClazzLog {

    var clazzLogUid: Long = 0L

    var clazzLogClazzUid: Long = 0L

    var logDate: Long = 0L

    var clazzLogNumPresent: Int = 0

    var clazzLogNumAbsent: Int = 0

    var clazzLogNumPartial: Int = 0

}
