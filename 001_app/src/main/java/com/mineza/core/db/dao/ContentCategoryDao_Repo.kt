package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * ContentCategoryDao seen through the repository: every call is answered by the local _dao.
 */
class ContentCategoryDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ContentCategoryDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ContentCategoryDao() {
    override suspend fun replicateFromChangeLog() = _dao.replicateFromChangeLog()

    override suspend fun replicateForDestination(destination: Long) = _dao.replicateForDestination(destination)
}
