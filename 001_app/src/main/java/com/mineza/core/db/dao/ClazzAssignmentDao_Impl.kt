/*
 * Implements ClazzAssignmentDao over a RoomDatabase. Writes and the single-row lookup run inside
 * __db.io, and the two summaries are LiveData from liveQuery, each listing the tables it reads.
 * Both summaries limit students through STUDENTS, whose placeholder takes clazzUid, so the bound
 * arguments must stay in the order of the ? marks. The replication steps pass table id 520, the
 * same value as TABLE_ID.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Assignments with their course block, the progress of a course's students on one, and the replication steps that write
 * pending rows for ClazzAssignment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzAssignmentDao_Impl(private val __db: RoomDatabase) : ClazzAssignmentDao() {

    override suspend fun insertAsync(entity: ClazzAssignment): Long = __db.io {
        // The key from insertEntity is written back to caUid, so the caller's object carries the
        // stored key.
        __db.insertEntity("ClazzAssignment", "caUid", entity).also { entity.caUid = it } }

    override suspend fun updateAsync(entity: ClazzAssignment): Int = __db.io { __db.updateEntity("ClazzAssignment", "caUid", entity) }

    override suspend fun findByUidWithBlockAsync(uid: Long): ClazzAssignmentWithCourseBlock? = __db.io {
        // Null when no assignment has caUid equal to uid; the block is then never looked up.
        __db.queryOne("SELECT * FROM ClazzAssignment WHERE caUid = ?", uid, factory = ::ClazzAssignmentWithCourseBlock)?.apply {
            // The block is the CourseBlock whose cbEntityUid is uid and whose cbType is
            // BLOCK_TYPE; it may be null.
            block = __db.queryOne("SELECT * FROM CourseBlock WHERE cbEntityUid = ? AND cbType = ?", uid, BLOCK_TYPE, factory = ::CourseBlock)
        }
    }

    override fun getProgressSummary(assignmentUid: Long, clazzUid: Long): LiveData<AssignmentProgressSummary> =
        __db.liveQuery("ClazzEnrolment", "CourseAssignmentSubmission", "CourseAssignmentMark") {
            AssignmentProgressSummary().apply {
                // Counts distinct people, so a person with two active student enrolments counts
                // once.
                totalStudents = __db.queryLong("SELECT COUNT(DISTINCT clazzEnrolmentPersonUid) FROM ClazzEnrolment $STUDENTS", clazzUid).toInt()
                // Binds assignmentUid first, then clazzUid for STUDENTS; 30 students with 12
                // submitters gives 12, each submitter counted once however many submissions they
                // made.
                submittedStudents = __db.queryLong("SELECT COUNT(DISTINCT casSubmitterUid) FROM CourseAssignmentSubmission " +
                    "WHERE casAssignmentUid = ? AND casSubmitterUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment $STUDENTS)",
                    assignmentUid, clazzUid).toInt()
                markedStudents = __db.queryLong("SELECT COUNT(DISTINCT camSubmitterUid) FROM CourseAssignmentMark " +
                    "WHERE camAssignmentUid = ? AND camSubmitterUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment $STUDENTS)",
                    assignmentUid, clazzUid).toInt()
            }
        }

    override fun getSubmitterSummaries(assignmentUid: Long, clazzUid: Long): LiveData<List<PersonGroupAssignmentSummary>> =
        __db.liveQuery("ClazzEnrolment", "Person", "CourseAssignmentSubmission", "CourseAssignmentMark", "Comments") {
            // fileSubmissionStatus is 2 when a mark exists, else 1 when a submission exists, else
            // 0, so a marked student without a submission still gets 2. The arguments follow the ?
            // order: assignmentUid three times, TABLE_ID as the comment entity type, then
            // clazzUid.
            __db.queryList("SELECT Person.personUid AS submitterUid, " +
                "TRIM(COALESCE(Person.firstNames, '') || ' ' || COALESCE(Person.lastName, '')) AS name, " +
                "CASE WHEN EXISTS(SELECT 1 FROM CourseAssignmentMark WHERE camAssignmentUid = ? AND camSubmitterUid = personUid) THEN 2 " +
                "WHEN EXISTS(SELECT 1 FROM CourseAssignmentSubmission WHERE casAssignmentUid = ? AND casSubmitterUid = personUid) THEN 1 " +
                "ELSE 0 END AS fileSubmissionStatus, " +
                "(SELECT commentsText FROM Comments WHERE commentsEntityType = ? AND commentsEntityUid = ? " +
                "AND commentSubmitterUid = personUid AND NOT commentsPublic AND NOT commentsInActive " +
                "ORDER BY commentsDateTimeAdded DESC LIMIT 1) AS latestPrivateComment " +
                "FROM Person WHERE personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment $STUDENTS) " +
                "ORDER BY name", assignmentUid, assignmentUid, TABLE_ID, assignmentUid, clazzUid,
                factory = ::PersonGroupAssignmentSummary)
        }

    /**
     * Runs inside a Room transaction; 520 must be a key of replicationMetadata.
     */
    override suspend fun replicateUpdate() = __db.replicateTable(520)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(520, newNodeId)

    private companion object {
        /** The course block type of an assignment, the table id that comments on an assignment name. */
        const val BLOCK_TYPE = 102

        const val TABLE_ID = 520

        /** The active student enrolments of the course given. */
        const val STUDENTS = "WHERE clazzEnrolmentClazzUid = ? AND clazzEnrolmentRole = 1000 AND clazzEnrolmentActive"
    }
}
