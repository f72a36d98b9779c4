package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * An attendance record with its person.
 */
@Serializable
open class ClazzLogAttendanceRecordWithPerson : ClazzLogAttendanceRecord() {

    var person: Person? = null

}
