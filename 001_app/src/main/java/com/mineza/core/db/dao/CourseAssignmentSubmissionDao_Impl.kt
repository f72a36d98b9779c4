/*
 * Reads and writes CourseAssignmentSubmission rows for one assignment and submitter as counts, the
 * newest row, a paged list joined with each submission's attachment, and two live values. The
 * private count query is not wrapped in __db.io itself, so countSubmissions wraps it and
 * getSubmissionCountLive runs it inside liveQuery. Both replication steps pass table id 522 to the
 * shared helpers.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment

class CourseAssignmentSubmissionDao_Impl(private val __db: RoomDatabase) : CourseAssignmentSubmissionDao() {

    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>): Unit = __db.io {
        // One insert per entity, keyed by casUid; keys and timestamps are written as given.
        entityList.forEach { __db.insertEntity("CourseAssignmentSubmission", "casUid", it) }
    }

    /**
     * Passes table id 522 to replicateTable, the same helper the attachment DAO's replicateAll
     * uses.
     */
    override suspend fun resetSubmissions() = __db.replicateTable(522)

    /**
     * COUNT(*) is read as a Long and narrowed to Int. Both filters must match, so the submitter's
     * rows for other assignments are not counted.
     */
    private fun count(assignmentUid: Long, submitterUid: Long) = __db.queryLong(
        "SELECT COUNT(*) FROM CourseAssignmentSubmission WHERE casAssignmentUid = ? AND casSubmitterUid = ?",
        assignmentUid, submitterUid).toInt()

    override suspend fun countSubmissions(assignmentUid: Long, submitterUid: Long): Int = __db.io { count(assignmentUid, submitterUid) }

    /** Submissions made after the deadline of the assignment's course block. */
    override suspend fun countLateSubmissions(assignmentUid: Long, submitterUid: Long): Int = __db.io { __db.queryLong(
        "SELECT COUNT(*) FROM CourseAssignmentSubmission JOIN CourseBlock ON CourseBlock.cbEntityUid = casAssignmentUid " +
        "WHERE casAssignmentUid = ? AND casSubmitterUid = ? AND CourseBlock.cbDeadlineDate != 0 " +
        "AND casTimestamp > CourseBlock.cbDeadlineDate", assignmentUid, submitterUid).toInt() }

    override suspend fun findSubmission(submitterUid: Long, assignmentUid: Long): CourseAssignmentSubmission? = __db.io {
        // Rows come newest first by casTimestamp, so the first row is the latest submission; the
        // result is null when there is none. The submitter id is bound before the assignment id.
        __db.queryOne("SELECT * FROM CourseAssignmentSubmission WHERE casSubmitterUid = ? AND casAssignmentUid = ? " +
            "ORDER BY casTimestamp DESC", submitterUid, assignmentUid, factory = ::CourseAssignmentSubmission) }

    /** Each submission with the file of a file submission (null for a text). */
    override fun getSubmissionsWithAttachmentPaged(assignmentUid: Long, submitterUid: Long):
            DataSource.Factory<Int, CourseAssignmentSubmissionWithAttachment> = __db.pagedQuery(
        "SELECT * FROM CourseAssignmentSubmission LEFT JOIN CourseAssignmentSubmissionAttachment " +
        "ON casaSubmissionUid = casUid WHERE casAssignmentUid = ? AND casSubmitterUid = ? " +
        "ORDER BY casTimestamp DESC", arrayOf(assignmentUid, submitterUid),
        arrayOf("CourseAssignmentSubmission", "CourseAssignmentSubmissionAttachment"), ::CourseAssignmentSubmissionWithAttachment) { cursor, row ->
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("casaUid"))) row.attachment = cursor.readRow(::CourseAssignmentSubmissionAttachment)
    }

    /**
     * Counts every submission of this submitter, late or not; the block goes to liveQuery together
     * with the CourseAssignmentSubmission table name.
     */
    override fun getSubmissionCountLive(assignmentUid: Long, submitterUid: Long): LiveData<Int> =
        __db.liveQuery("CourseAssignmentSubmission") { count(assignmentUid, submitterUid) }

    override suspend fun updateSubmissionNodeId(newNodeId: Long) = __db.replicateTableToNode(522, newNodeId)

    /**
     * Unlike the count, this ignores the submitter: a submission by anyone to the assignment makes
     * it true.
     */
    override fun isAssignmentSubmittedLive(assignmentUid: Long): LiveData<Boolean> =
        __db.liveQuery("CourseAssignmentSubmission") {
            // EXISTS yields 1 or 0, so comparing with 0L turns it into the Boolean.
            __db.queryLong("SELECT EXISTS(SELECT 1 FROM CourseAssignmentSubmission WHERE casAssignmentUid = ?)",
                assignmentUid) != 0L
        }
}
