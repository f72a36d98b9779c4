/*
 * Hands each CourseAssignmentMarkDao call to _dao unchanged and returns its result; nothing is
 * stamped here.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.CourseAssignmentMark
import io.ktor.client.HttpClient

/**
 * CourseAssignmentMarkDao seen through the repository: every call is answered by the local _dao.
 */
class CourseAssignmentMarkDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseAssignmentMarkDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): CourseAssignmentMarkDao() {
    /**
     * camUid and camLct are set only if _dao is CourseAssignmentMarkDao_ReplicateWrapper;
     * otherwise entity goes in as given.
     */
    override suspend fun insertAsync(entity: CourseAssignmentMark): Long = _dao.insertAsync(entity)

    /**
     * Returns _dao's own LiveData object, so observers see exactly what the local query emits.
     */
    override fun getMarkLive(assignmentUid: Long, submitterUid: Long): LiveData<CourseAssignmentMark?> = _dao.getMarkLive(assignmentUid, submitterUid)

    override suspend fun replicateNode() = _dao.replicateNode()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
