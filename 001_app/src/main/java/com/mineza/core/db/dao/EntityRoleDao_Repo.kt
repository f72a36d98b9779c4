package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * EntityRoleDao seen through the repository: every call is answered by the local _dao.
 */
class EntityRoleDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: EntityRoleDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): EntityRoleDao() {
    override suspend fun hasPermission(personUid: Long, permission: Long): Boolean = _dao.hasPermission(personUid, permission)
}
