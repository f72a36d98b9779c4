/*
 * Wraps a `CourseAssignmentSubmissionDao` and passes every call straight to it, except
 * `insertListAsync`. That method first prepares each entity in place. Any entity whose `casUid` is
 * 0 gets a new id from the root database's node-id generator, and every entity gets `casTimestamp`
 * set to `Clock.now()`. The prepared list is then handed to the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment

import androidx.paging.DataSource

import com.mineza.door.ext.doorWrapperNodeId
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock

class CourseAssignmentSubmissionDao_ReplicateWrapper(private val _db: RoomDatabase,
            private val _dao: CourseAssignmentSubmissionDao) : CourseAssignmentSubmissionDao()  {
    
    override fun isAssignmentSubmittedLive(assignmentUid: Long): LiveData<Boolean> {
    return _dao.isAssignmentSubmittedLive(assignmentUid)}
    
    override suspend fun countSubmissions(assignmentUid: Long, submitterUid: Long): Int {
    return _dao.countSubmissions(assignmentUid, submitterUid)}
    
    override suspend fun countLateSubmissions(assignmentUid: Long, submitterUid: Long): Int {
    return _dao.countLateSubmissions(assignmentUid, submitterUid)}
    
    override suspend fun findSubmission(submitterUid: Long, assignmentUid: Long): CourseAssignmentSubmission? {
    return _dao.findSubmission(submitterUid, assignmentUid)}
    
    override fun getSubmissionsWithAttachmentPaged(assignmentUid: Long, submitterUid: Long):
            DataSource.Factory<Int, CourseAssignmentSubmissionWithAttachment> {
    return _dao.getSubmissionsWithAttachmentPaged(assignmentUid, submitterUid)}
    
    override fun getSubmissionCountLive(assignmentUid: Long, submitterUid: Long): LiveData<Int> {
    return _dao.getSubmissionCountLive(assignmentUid, submitterUid)}
    
    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>) {
    // The id generator comes from the root database, so wrapped or child database instances share
    // one source of ids.
    val pkManager = _db.rootDatabase.doorWrapperNodeId
    val uids1 = mutableListOf<Long>()
    for(entity in entityList) {
        // Entities without a primary key get a newly generated one
        if((entity.casUid == 0L)) {
            val newUid = pkManager.nextId(522)
            entity.casUid = newUid
            uids1 += newUid
        }
        // This runs for every entity, including those that already had a uid, so each insert
        // refreshes the timestamp.
        entity.casTimestamp = Clock.now()
    }
    // The entities were changed in place, so the caller's objects carry the assigned uids and
    // timestamps after this returns.
    _dao.insertListAsync(entityList)
}
    
    override suspend fun resetSubmissions() {
    return _dao.resetSubmissions()}
    
    override suspend fun updateSubmissionNodeId(newNodeId: Long) {
    return _dao.updateSubmissionNodeId(newNodeId)}
}
