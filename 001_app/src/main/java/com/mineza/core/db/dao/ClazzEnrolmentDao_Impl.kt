package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance

/**
 * Writes pending rows for ClazzEnrolment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzEnrolmentDao_Impl(private val __db: RoomDatabase) : ClazzEnrolmentDao() {

    override suspend fun replicateChange() = __db.replicateTable(65)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(65, newNodeId)

    /** The person's active enrolments, latest first, each with its course. */
    override fun findEnrolmentsWithClazzAndAttendance(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> =
        __db.pagedQuery("SELECT ClazzEnrolment.*, Clazz.*, clazzEnrolmentAttendancePercentage AS attendance FROM ClazzEnrolment " +
            "JOIN Clazz ON Clazz.clazzUid = ClazzEnrolment.clazzEnrolmentClazzUid " +
            "WHERE clazzEnrolmentPersonUid = ? AND clazzEnrolmentActive = 1 ORDER BY clazzEnrolmentDateJoined DESC",
            arrayOf(personUid), arrayOf("ClazzEnrolment", "Clazz"), ::ClazzEnrolmentWithClazzAndAttendance) { cursor, row ->
            row.clazz = cursor.readRow(::Clazz)
        }
}
