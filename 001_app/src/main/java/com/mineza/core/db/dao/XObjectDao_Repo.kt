/*
 * Shows XObjectDao through the repository. Every call, whether a replication step, a write or a
 * lookup, goes unchanged to the local _dao, so its results and keys are whatever _dao returns.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.XObjectEntity
import io.ktor.client.HttpClient

/**
 * XObjectDao seen through the repository: every call is answered by the local _dao.
 */
class XObjectDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: XObjectDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): XObjectDao() {
    override suspend fun replicateForAllNodes() = _dao.replicateForAllNodes()

    override suspend fun replicateToDestination(destination: Long) = _dao.replicateToDestination(destination)

    /**
     * This layer sets no key and no xObjectLct itself, and the key it returns is the one _dao
     * gives back.
     */
    override fun insert(entity: XObjectEntity): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: XObjectEntity): Long = _dao.insertAsync(entity)

    override fun update(entity: XObjectEntity) = _dao.update(entity)

    /**
     * Gives null when _dao finds no object with that id.
     */
    override fun findByObjectId(id: String): XObjectEntity? = _dao.findByObjectId(id)
}
