package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * DiscussionTopicDao seen through the repository: every call is answered by the local _dao.
 */
class DiscussionTopicDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: DiscussionTopicDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): DiscussionTopicDao() {
    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
