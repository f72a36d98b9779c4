/*
 * Hands each ContentEntryRelatedEntryJoinDao call to _dao with its arguments unchanged and returns
 * _dao's result as is; no key or timestamp is set here.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import io.ktor.client.HttpClient

/**
 * ContentEntryRelatedEntryJoinDao seen through the repository: every call is answered by the local _dao.
 */
class ContentEntryRelatedEntryJoinDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ContentEntryRelatedEntryJoinDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ContentEntryRelatedEntryJoinDao() {
    /**
     * Returns _dao's own DataSource.Factory, so paging and page invalidation come entirely from
     * the local query.
     */
    override fun findWithLanguageByContentEntryUid(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> = _dao.findWithLanguageByContentEntryUid(contentEntryUid)

    override suspend fun replicateAllAsync() = _dao.replicateAllAsync()

    override suspend fun replicateByNewNodeIdAsync(newNodeId: Long) = _dao.replicateByNewNodeIdAsync(newNodeId)

    /**
     * Not suspending: it runs _dao.insert on the caller's thread and returns its Long straight
     * away.
     */
    override fun insert(entity: ContentEntryRelatedEntryJoin): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long = _dao.insertAsync(entity)

    override suspend fun insertListAsync(entityList: List<ContentEntryRelatedEntryJoin>) = _dao.insertListAsync(entityList)

    /**
     * Not suspending, like insert, so it runs on the caller's thread.
     */
    override fun update(entity: ContentEntryRelatedEntryJoin) = _dao.update(entity)

    /**
     * The Int comes straight from _dao.updateAsync.
     */
    override suspend fun updateAsync(entity: ContentEntryRelatedEntryJoin): Int = _dao.updateAsync(entity)

    /**
     * Returns what _dao.updateListAsync returns, the same as insertListAsync.
     */
    override suspend fun updateListAsync(entityList: List<ContentEntryRelatedEntryJoin>) = _dao.updateListAsync(entityList)
}
