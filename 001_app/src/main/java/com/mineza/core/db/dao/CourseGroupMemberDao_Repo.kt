/*
 * Forwards every CourseGroupMemberDao call to the wrapped _dao, including the single-entity insert
 * and update ones, and returns its result unchanged. Nothing here sets keys or times, so that
 * depends on which _dao was passed in.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson
import io.ktor.client.HttpClient

/**
 * CourseGroupMemberDao seen through the repository: every call is answered by the local _dao.
 */
class CourseGroupMemberDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseGroupMemberDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): CourseGroupMemberDao() {
    /**
     * Both person lookups get the students and their member rows from _dao in one call each; no
     * repository fetch happens first.
     */
    override suspend fun findPersonsAsync(setUid: Long, clazzUid: Long): List<CourseGroupMemberPerson> = _dao.findPersonsAsync(setUid, clazzUid)

    override suspend fun findActivePersonsAsync(setUid: Long, clazzUid: Long): List<CourseGroupMemberPerson> = _dao.findActivePersonsAsync(setUid, clazzUid)

    override suspend fun updateListAsync(entityList: List<CourseGroupMember>) = _dao.updateListAsync(entityList)

    override suspend fun insertListAsync(entityList: List<CourseGroupMember>) = _dao.insertListAsync(entityList)

    /**
     * Forwards table 243's replication step under the name clearAllAsync.
     */
    override suspend fun clearAllAsync() = _dao.clearAllAsync()

    override suspend fun updateNodeId(newNodeId: Long) = _dao.updateNodeId(newNodeId)

    /**
     * insert is the blocking form, unlike the suspend insertAsync; both return the Long that _dao
     * gives.
     */
    override fun insert(entity: CourseGroupMember): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: CourseGroupMember): Long = _dao.insertAsync(entity)

    override fun update(entity: CourseGroupMember) = _dao.update(entity)

    override suspend fun updateAsync(entity: CourseGroupMember): Int = _dao.updateAsync(entity)
}
