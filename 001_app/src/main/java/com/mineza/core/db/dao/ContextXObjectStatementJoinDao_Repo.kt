package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * ContextXObjectStatementJoinDao seen through the repository: every call is answered by the local _dao.
 */
class ContextXObjectStatementJoinDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ContextXObjectStatementJoinDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ContextXObjectStatementJoinDao() {
    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
