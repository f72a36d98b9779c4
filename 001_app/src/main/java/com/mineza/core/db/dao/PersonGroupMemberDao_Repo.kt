/*
 * Implements PersonGroupMemberDao by forwarding each call to _dao with the same arguments. Each
 * suspend step, and the paged query, returns exactly what _dao returns, so results and exceptions
 * are those of _dao. The constructor also holds _db, _repo, _httpClient, _clientId and _endpoint.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Person
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * PersonGroupMemberDao seen through the repository: every call is answered by the local _dao.
 */
class PersonGroupMemberDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: PersonGroupMemberDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): PersonGroupMemberDao() {
    override suspend fun replicateNode() = _dao.replicateNode()

    override suspend fun clearAll() = _dao.clearAll()

    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) = _dao.replicateOnNewNodeClazzBased(newNodeId)

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) = _dao.replicateOnNewNodeSchoolBased(newNodeId)

    /**
     * The paging factory is _dao's own, so paging and any refresh of pages follow _dao's query.
     */
    override fun findMembersOfGroup(groupUid: Long): DataSource.Factory<Int, Person> = _dao.findMembersOfGroup(groupUid)
}
