package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

/**
 * Replication steps of the ClazzLogAttendanceRecord table (table id 15): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzLogAttendanceRecordDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* The attendance of a session; an implementation overrides those it has a query for. */

    /** Each active student of the course with the session's record of them (a new record, not stored, where none is). */
    open suspend fun findByClazzLogUidWithPersonAsync(clazzLogUid: Long, clazzUid: Long): List<ClazzLogAttendanceRecordWithPerson> =
        throw UnsupportedOperationException()

    open suspend fun replaceListAsync(list: List<ClazzLogAttendanceRecord>): Unit = throw UnsupportedOperationException()
}
