package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * ChatMemberDao seen through the repository: every call is answered by the local _dao.
 */
class ChatMemberDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ChatMemberDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ChatMemberDao() {
    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
