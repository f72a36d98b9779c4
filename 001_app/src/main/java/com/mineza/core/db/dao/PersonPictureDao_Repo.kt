/*
 * Forwards every PersonPictureDao call to _dao with the same arguments and returns its result
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.PersonPicture
import io.ktor.client.HttpClient

/**
 * PersonPictureDao seen through the repository: every call is answered by the local _dao.
 */
class PersonPictureDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: PersonPictureDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): PersonPictureDao() {
    override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture? = _dao.findByPersonUidAsync(personUid)

    /**
     * The same entity object is passed on, so a uid or timestamp that _dao sets on it is visible
     * to the caller. The returned Long is _dao's.
     */
    override suspend fun upsertAsync(entity: PersonPicture): Long = _dao.upsertAsync(entity)

    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
