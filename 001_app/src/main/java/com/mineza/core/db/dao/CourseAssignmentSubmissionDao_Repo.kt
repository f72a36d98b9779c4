/*
 * Hands each CourseAssignmentSubmissionDao call to the wrapped _dao unchanged, including the
 * single-row insert and update calls. Paged and live results are therefore the objects _dao
 * builds. The Long from insert and the Int from updateAsync are passed back as _dao gives them.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment
import io.ktor.client.HttpClient

/**
 * CourseAssignmentSubmissionDao seen through the repository: every call is answered by the local _dao.
 */
class CourseAssignmentSubmissionDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseAssignmentSubmissionDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): CourseAssignmentSubmissionDao() {
    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>) = _dao.insertListAsync(entityList)

    /**
     * This is the table's replication step under another name, forwarded like the rest.
     */
    override suspend fun resetSubmissions() = _dao.resetSubmissions()

    override suspend fun countSubmissions(assignmentUid: Long, submitterUid: Long): Int = _dao.countSubmissions(assignmentUid, submitterUid)

    override suspend fun countLateSubmissions(assignmentUid: Long, submitterUid: Long): Int = _dao.countLateSubmissions(assignmentUid, submitterUid)

    /**
     * The argument order is submitter first, then assignment, the same as in _dao.
     */
    override suspend fun findSubmission(submitterUid: Long, assignmentUid: Long): CourseAssignmentSubmission? = _dao.findSubmission(submitterUid, assignmentUid)

    override fun getSubmissionsWithAttachmentPaged(assignmentUid: Long, submitterUid: Long): DataSource.Factory<Int, CourseAssignmentSubmissionWithAttachment> = _dao.getSubmissionsWithAttachmentPaged(assignmentUid, submitterUid)

    /**
     * The LiveData comes straight from _dao, so observers get its updates with no repository step
     * in between.
     */
    override fun getSubmissionCountLive(assignmentUid: Long, submitterUid: Long): LiveData<Int> = _dao.getSubmissionCountLive(assignmentUid, submitterUid)

    override suspend fun updateSubmissionNodeId(newNodeId: Long) = _dao.updateSubmissionNodeId(newNodeId)

    override fun isAssignmentSubmittedLive(assignmentUid: Long): LiveData<Boolean> = _dao.isAssignmentSubmittedLive(assignmentUid)

    /**
     * The single-entity insert and update calls come from the DAO's base type and are forwarded
     * like the rest.
     */
    override fun insert(entity: CourseAssignmentSubmission): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: CourseAssignmentSubmission): Long = _dao.insertAsync(entity)

    override fun update(entity: CourseAssignmentSubmission) = _dao.update(entity)

    override suspend fun updateAsync(entity: CourseAssignmentSubmission): Int = _dao.updateAsync(entity)

    /**
     * The list is passed whole; no key or timestamp is set before _dao writes it.
     */
    override suspend fun updateListAsync(entityList: List<CourseAssignmentSubmission>) = _dao.updateListAsync(entityList)
}
