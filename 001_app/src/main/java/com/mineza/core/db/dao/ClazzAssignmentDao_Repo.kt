package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * ClazzAssignmentDao seen through the repository: every call is answered by the local _dao.
 */
class ClazzAssignmentDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzAssignmentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ClazzAssignmentDao() {
    override suspend fun replicateUpdate() = _dao.replicateUpdate()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
