/*
 * Implements StateContentDao by passing each member to _dao with the same arguments and returning
 * _dao's result. The database, repository provider, HTTP client, client id and endpoint are kept,
 * but no member reads them.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.StateContentEntity
import io.ktor.client.HttpClient

/**
 * StateContentDao seen through the repository: every call is answered by the local _dao.
 */
class StateContentDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: StateContentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): StateContentDao() {
    override fun findActiveByStateUid(stateUid: Long): List<StateContentEntity> = _dao.findActiveByStateUid(stateUid)

    override fun findByStateUidAndKey(key: String, stateUid: Long): StateContentEntity? = _dao.findByStateUidAndKey(key, stateUid)

    override suspend fun insertReplicatesFromChangeLog() = _dao.insertReplicatesFromChangeLog()

    override suspend fun insertReplicatesForDestination(destinationNodeId: Long) = _dao.insertReplicatesForDestination(destinationNodeId)

    override fun updateActiveAndLct(active: Boolean, uid: Long, lct: Long) = _dao.updateActiveAndLct(active, uid, lct)

    /**
     * The returned uid comes from _dao; a key is drawn and stateContentLct set only if _dao does
     * that, as StateContentDao_ReplicateWrapper does.
     */
    override fun insertEntity(entity: StateContentEntity): Long = _dao.insertEntity(entity)

    override fun updateEntity(entity: StateContentEntity) = _dao.updateEntity(entity)
}
