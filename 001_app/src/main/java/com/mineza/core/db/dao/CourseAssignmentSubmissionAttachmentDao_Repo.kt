/*
 * Each call returns _dao's result or exception as is. How inserts get their keys and timestamps
 * depends on which _dao was passed in, for example a replicate wrapper or the plain
 * implementation.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import io.ktor.client.HttpClient

/**
 * CourseAssignmentSubmissionAttachmentDao seen through the repository: every call is answered by the local _dao.
 */
class CourseAssignmentSubmissionAttachmentDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseAssignmentSubmissionAttachmentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): CourseAssignmentSubmissionAttachmentDao() {
    /**
     * Nothing is stamped here, so casaUid and casaTimestamp reach _dao as the caller set them.
     */
    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>) = _dao.insertListAsync(entityList)

    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
