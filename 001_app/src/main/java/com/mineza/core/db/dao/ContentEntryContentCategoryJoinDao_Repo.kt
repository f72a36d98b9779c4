/*
 * Takes the database, repository provider, HTTP client, client id and endpoint at construction,
 * next to the DAO it forwards to. Each override hands its arguments to the same-named method of
 * _dao, and return values and exceptions come back as they are.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin
import io.ktor.client.HttpClient

/**
 * ContentEntryContentCategoryJoinDao seen through the repository: every call is answered by the local _dao.
 */
class ContentEntryContentCategoryJoinDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ContentEntryContentCategoryJoinDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ContentEntryContentCategoryJoinDao() {
    override suspend fun replicateJoin() = _dao.replicateJoin()

    override suspend fun replicateJoinNode(newNodeId: Long) = _dao.replicateJoinNode(newNodeId)

    /**
     * Returns _dao.insert's value directly; no key or change time is set here, unlike the insert
     * in ContentEntryContentCategoryJoinDao_ReplicateWrapper.
     */
    override fun insert(entity: ContentEntryContentCategoryJoin): Long = _dao.insert(entity)

    /**
     * Suspend form of insert, with the same pass-through.
     */
    override suspend fun insertAsync(entity: ContentEntryContentCategoryJoin): Long = _dao.insertAsync(entity)

    /**
     * The list goes to _dao whole, so any batching is up to _dao.
     */
    override suspend fun insertListAsync(entityList: List<ContentEntryContentCategoryJoin>) = _dao.insertListAsync(entityList)

    /**
     * No change time is stamped here; the entity is stored as given.
     */
    override fun update(entity: ContentEntryContentCategoryJoin) = _dao.update(entity)

    /**
     * The Int comes from _dao.updateAsync unchanged.
     */
    override suspend fun updateAsync(entity: ContentEntryContentCategoryJoin): Int = _dao.updateAsync(entity)

    /**
     * As with insertListAsync, the whole list is handed on in one call.
     */
    override suspend fun updateListAsync(entityList: List<ContentEntryContentCategoryJoin>) = _dao.updateListAsync(entityList)
}
