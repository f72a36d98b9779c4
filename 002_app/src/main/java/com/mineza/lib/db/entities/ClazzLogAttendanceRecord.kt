/*
 * Serializable but not a Room entity; it refers to its session and its person by uid and keeps a
 * change time of its own.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * One person's attendance in one course session.
 */
@Serializable
open class ClazzLogAttendanceRecord {

    var clazzLogAttendanceRecordUid: Long = 0L

    var clazzLogAttendanceRecordClazzLogUid: Long = 0L

    var clazzLogAttendanceRecordPersonUid: Long = 0L

    var attendanceStatus: Int = 0

    var clazzLogAttendanceRecordLastChangedTime: Long = 0L

}
