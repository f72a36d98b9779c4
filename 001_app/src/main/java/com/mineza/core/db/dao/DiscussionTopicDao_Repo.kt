/*
 * Implements DiscussionTopicDao for the repository layer by forwarding each call to _dao and
 * returning its result. _db, _repo, _httpClient, _clientId and _endpoint are stored but no method
 * here reads them, so key assignment, stamping or replication happen only if _dao does them.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.DiscussionTopic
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

    override suspend fun insertAsync(entity: DiscussionTopic): Long = _dao.insertAsync(entity)

    override suspend fun updateAsync(entity: DiscussionTopic): Int = _dao.updateAsync(entity)

    override suspend fun updateListAsync(entityList: List<DiscussionTopic>) = _dao.updateListAsync(entityList)

    override suspend fun findByUidAsync(uid: Long) = _dao.findByUidAsync(uid)

    override fun findByDiscussionLive(courseDiscussionUid: Long) = _dao.findByDiscussionLive(courseDiscussionUid)
}
