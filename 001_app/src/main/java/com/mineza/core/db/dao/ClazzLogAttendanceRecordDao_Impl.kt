/*
 * Hands table id 15 to the shared replicateTable helpers for the two replication steps, and serves
 * the attendance read and the bulk write with SQL run inside __db.io.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import com.mineza.lib.db.entities.Person

/**
 * Writes pending rows for ClazzLogAttendanceRecord into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzLogAttendanceRecordDao_Impl(private val __db: RoomDatabase) : ClazzLogAttendanceRecordDao() {

    override suspend fun replicateNode() = __db.replicateTable(15)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(15, newNodeId)

    /**
     * First reads the distinct persons with an active ClazzEnrolment of role 1000 in clazzUid,
     * ordered by first names and then last name. It then runs one lookup per person for that
     * person's record in clazzLogUid. Where no record is found, a new unsaved record holding only
     * the session and person uids is returned instead, and each result gets person set.
     */
    override suspend fun findByClazzLogUidWithPersonAsync(clazzLogUid: Long, clazzUid: Long): List<ClazzLogAttendanceRecordWithPerson> = __db.io {
        __db.queryList("SELECT DISTINCT Person.* FROM ClazzEnrolment JOIN Person ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid " +
            "WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ? AND ClazzEnrolment.clazzEnrolmentRole = 1000 " +
            "AND ClazzEnrolment.clazzEnrolmentActive = 1 ORDER BY Person.firstNames, Person.lastName", clazzUid, factory = ::Person).map { person ->
            (__db.queryOne("SELECT * FROM ClazzLogAttendanceRecord WHERE clazzLogAttendanceRecordClazzLogUid = ? AND " +
                "clazzLogAttendanceRecordPersonUid = ?", clazzLogUid, person.personUid, factory = ::ClazzLogAttendanceRecordWithPerson)
                ?: ClazzLogAttendanceRecordWithPerson().apply {
                    clazzLogAttendanceRecordClazzLogUid = clazzLogUid
                    clazzLogAttendanceRecordPersonUid = person.personUid
                }).also { it.person = person }
        }
    }

    /**
     * Each record is inserted with replace set, so a row with the same clazzLogAttendanceRecordUid
     * is overwritten, and an empty list writes nothing.
     */
    override suspend fun replaceListAsync(list: List<ClazzLogAttendanceRecord>): Unit = __db.io {
        list.forEach { __db.insertEntity("ClazzLogAttendanceRecord", "clazzLogAttendanceRecordUid", it, replace = true) }
    }
}
