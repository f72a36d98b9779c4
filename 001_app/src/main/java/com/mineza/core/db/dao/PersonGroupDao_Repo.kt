/*
 * Presents PersonGroupDao through the repository layer while answering every call locally. Each of
 * the nine overrides is an expression body that delegates to _dao, and no method here makes an
 * HTTP request. Results therefore do not depend on the endpoint being reachable.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * PersonGroupDao seen through the repository: every call is answered by the local _dao.
 */
class PersonGroupDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: PersonGroupDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): PersonGroupDao() {
    /**
     * Each replication step returns whatever _dao's step returns, so suspension and exceptions
     * come from the wrapped DAO.
     */
    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateNode() = _dao.replicateNode()

    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateDelete() = _dao.replicateDelete()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) = _dao.replicateOnNewNodeClazzBased(newNodeId)

    override suspend fun replicateOnNewNodePersonBased(newNodeId: Long) = _dao.replicateOnNewNodePersonBased(newNodeId)

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) = _dao.replicateOnNewNodeSchoolBased(newNodeId)

    /**
     * The returned factory is _dao's own, unchanged.
     */
    override fun findAllActiveWithMemberCount(): DataSource.Factory<Int, PersonGroupWithMemberCount> = _dao.findAllActiveWithMemberCount()
}
