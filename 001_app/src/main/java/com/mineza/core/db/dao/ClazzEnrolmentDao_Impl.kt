/*
 * Runs ClazzEnrolmentDao's SQL on __db: single results come from queryOne inside __db.io, paged
 * lists from pagedQuery, and writes from insertEntity, updateEntity and write. When pagedQuery is
 * given a trailing block, that block fills a related object, such as the course or the leaving
 * reason, on each loaded row with its own lookup rather than a join. The persons list binds
 * sortOrder to two CASE expressions, so one value picks either an ascending or a descending key.
 * With 2, the ascending CASE is NULL for every row and the descending one orders by firstNames,
 * then firstNames and lastName break ties. Its GROUP BY collapses several active enrolments of one
 * person into a single row, and a null searchText is bound as '%'.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

/**
 * Writes pending rows for ClazzEnrolment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzEnrolmentDao_Impl(private val __db: RoomDatabase) : ClazzEnrolmentDao() {

    /** The person's active enrolment in the course (the latest joined). */
    override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment? = __db.io {
        // Only active enrolments qualify, so a person whose every enrolment in the course is
        // inactive gets null.
        __db.queryOne("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = ? AND clazzEnrolmentClazzUid = ? " +
            "AND clazzEnrolmentActive ORDER BY clazzEnrolmentDateJoined DESC", personUid, clazzUid, factory = ::ClazzEnrolment) }

    /**
     * The same 65 goes to replicateTableToNode below.
     */
    override suspend fun replicateChange() = __db.replicateTable(65)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(65, newNodeId)

    /**
     * The persons enrolled in the course with the role, active, found by name (searchText a LIKE pattern); sortOrder
     * as SchoolMemberDao's: 1 first names ascending, 2 descending, 3 last name ascending, 4 descending, any other by
     * first names, then last name.
     */
    override fun findPersonsWithEnrolmentDetails(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String?,
        filter: Int, accountPersonUid: Long, currentTime: Long): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> =
        __db.pagedQuery("SELECT Person.*, ClazzEnrolment.clazzEnrolmentRole AS enrolmentRole, " +
            "ClazzEnrolment.clazzEnrolmentAttendancePercentage AS attendance FROM ClazzEnrolment " +
            "JOIN Person ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid " +
            "WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ? AND ClazzEnrolment.clazzEnrolmentRole = ? " +
            "AND ClazzEnrolment.clazzEnrolmentActive = 1 AND (Person.firstNames || ' ' || Person.lastName) LIKE ? " +
            "GROUP BY Person.personUid ORDER BY CASE(?) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName END ASC, " +
            "CASE(?) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName END DESC, Person.firstNames, Person.lastName",
            arrayOf(clazzUid, roleId, searchText ?: "%", sortOrder, sortOrder), arrayOf("ClazzEnrolment", "Person"),
            ::PersonWithClazzEnrolmentDetails)

    /** A person's enrolments, newest first, each with its course and the attendance recorded on it. */
    override fun findEnrolmentsWithClazzAndAttendance(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> =
        __db.pagedQuery("SELECT *, clazzEnrolmentAttendancePercentage AS attendance FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = ? " +
            "ORDER BY clazzEnrolmentDateJoined DESC", arrayOf(personUid), arrayOf("ClazzEnrolment", "Clazz"), ::ClazzEnrolmentWithClazzAndAttendance) { _, it ->
            it.clazz = __db.queryOne("SELECT * FROM Clazz WHERE clazzUid = ?", it.clazzEnrolmentClazzUid, factory = ::Clazz)
        }

    /** A person's enrolments in a course, newest first, each with its leaving reason. */
    override fun findEnrolmentsWithLeavingReason(personUid: Long, clazzUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> =
        __db.pagedQuery("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = ? AND clazzEnrolmentClazzUid = ? " +
            "ORDER BY clazzEnrolmentDateJoined DESC", arrayOf(personUid, clazzUid), arrayOf("ClazzEnrolment"),
            ::ClazzEnrolmentWithLeavingReason) { _, it -> it.leavingReason = leavingReason(it.clazzEnrolmentLeavingReasonUid) }

    /**
     * Shared by both leaving-reason readers; it gives null when no LeavingReason row has that uid,
     * and that null becomes the enrolment's leavingReason.
     */
    private fun leavingReason(uid: Long) =
        __db.queryOne("SELECT * FROM LeavingReason WHERE leavingReasonUid = ?", uid, factory = ::LeavingReason)

    /**
     * Null when the enrolment uid is unknown, and then no leaving-reason lookup runs.
     */
    override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason? = __db.io {
        __db.queryOne("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = ?", enrolmentUid,
            factory = ::ClazzEnrolmentWithLeavingReason)?.also { it.leavingReason = leavingReason(it.clazzEnrolmentLeavingReasonUid) }
    }

    /**
     * Stores the entity as given; no key or clazzEnrolmentLct is filled here.
     */
    override suspend fun insertAsync(entity: ClazzEnrolment): Long = __db.io {
        __db.insertEntity("ClazzEnrolment", "clazzEnrolmentUid", entity)
    }

    /**
     * Uses clazzEnrolmentUid as the key column and does not stamp clazzEnrolmentLct.
     */
    override suspend fun updateAsync(entity: ClazzEnrolment): Int = __db.io {
        __db.updateEntity("ClazzEnrolment", "clazzEnrolmentUid", entity)
    }

    override suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, roleId: Int,
        active: Boolean, changeTime: Long): Int = __db.io {
        // Changes every enrolment of that person in that course with that role, not just the
        // latest one, and stamps each with changeTime.
        __db.write("UPDATE ClazzEnrolment SET clazzEnrolmentActive = ?, clazzEnrolmentLct = ? WHERE " +
            "clazzEnrolmentPersonUid = ? AND clazzEnrolmentClazzUid = ? AND clazzEnrolmentRole = ?",
            active, changeTime, personUid, clazzUid, roleId)
    }

    override suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, newRole: Int, oldRole: Int,
        updateTime: Long): Int = __db.io {
        // Matching on oldRole leaves rows in any other role untouched; when oldRole equals
        // newRole, the only effect is the new clazzEnrolmentLct.
        __db.write("UPDATE ClazzEnrolment SET clazzEnrolmentRole = ?, clazzEnrolmentLct = ? WHERE " +
            "clazzEnrolmentPersonUid = ? AND clazzEnrolmentClazzUid = ? AND clazzEnrolmentRole = ?",
            newRole, updateTime, personUid, clazzUid, oldRole)
    }
}
