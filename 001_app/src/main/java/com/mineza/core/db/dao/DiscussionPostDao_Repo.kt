/*
 * Implements DiscussionPostDao by forwarding every call, suspending or blocking, to _dao with the
 * same arguments and returning its result. Reads, writes and replication steps therefore behave
 * exactly as that DAO does, exceptions included.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails
import io.ktor.client.HttpClient

/**
 * DiscussionPostDao seen through the repository: every call is answered by the local _dao.
 */
class DiscussionPostDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: DiscussionPostDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): DiscussionPostDao() {
    override suspend fun findByUid(uid: Long): DiscussionPost? = _dao.findByUid(uid)

    override suspend fun updateDiscussionPost(entity: DiscussionPost): Int = _dao.updateDiscussionPost(entity)

    override suspend fun getDiscussionPostTitle(postUid: Long): String? = _dao.getDiscussionPostTitle(postUid)

    /**
     * Returns _dao's factory itself, so paging and invalidation follow its query and tables.
     */
    override fun getPagingSourceByTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails> = _dao.getPagingSourceByTopic(discussionTopicUid)

    override suspend fun updateNodeId(newNodeId: Long) = _dao.updateNodeId(newNodeId)

    override suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails? = _dao.findWithDetailsByUid(uid)

    override suspend fun markAllReplicated() = _dao.markAllReplicated()

    /**
     * The blocking insert and update go straight to _dao on the caller's thread.
     */
    override fun insert(entity: DiscussionPost): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: DiscussionPost): Long = _dao.insertAsync(entity)

    /**
     * The list goes to _dao in a single call; how its items share transactions is up to _dao.
     */
    override suspend fun insertListAsync(entityList: List<DiscussionPost>) = _dao.insertListAsync(entityList)

    override fun update(entity: DiscussionPost) = _dao.update(entity)

    override suspend fun updateAsync(entity: DiscussionPost): Int = _dao.updateAsync(entity)

    override suspend fun updateListAsync(entityList: List<DiscussionPost>) = _dao.updateListAsync(entityList)
}
