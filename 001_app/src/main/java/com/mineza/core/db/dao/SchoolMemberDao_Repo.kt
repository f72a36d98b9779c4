/*
 * Implements SchoolMemberDao by forwarding every query, insert, update, delete and replication
 * call unchanged to the wrapped _dao and returning its result as is. The database, repository
 * provider, HTTP client, client id and endpoint are taken in the constructor alongside it.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import io.ktor.client.HttpClient

/**
 * Extending SchoolMemberDao lets this class stand wherever that DAO type is expected, with _dao
 * doing the actual work.
 */
public class SchoolMemberDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: SchoolMemberDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : SchoolMemberDao() {
    /**
     * The paging factory comes straight from _dao, so pages are loaded from whatever source _dao
     * reads.
     */
    public override fun getSchoolMemberPagingFactory(
        schoolUid: Long,
        role: Int,
        sortOrder: Int,
        searchQuery: String,
        accountPersonUid: Long
    ): DataSource.Factory<Int, SchoolMemberWithPerson> = _dao.getSchoolMemberPagingFactory(schoolUid,
        role,sortOrder,searchQuery,accountPersonUid)

    public override suspend
            fun findBySchoolAndPersonAndRole(
                schoolUid: Long,
               personUid: Long,
               role: Int,
               timeFilter: Long
            ): List<SchoolMember> = _dao.findBySchoolAndPersonAndRole(schoolUid,personUid,role,timeFilter)

    public override suspend fun deleteAll(): Unit = _dao.deleteAll()

    public override suspend fun replaceNodeId(newNodeId: Long): Unit = _dao.replaceNodeId(newNodeId)

    public override suspend fun updateAsync(entity: SchoolMember): Int = _dao.updateAsync(entity)

    public override suspend fun insertAsync(entity: SchoolMember): Long = _dao.insertAsync(entity)

    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
