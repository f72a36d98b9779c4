/*
 * Implements CourseGroupSetDao by forwarding each call to _dao with the same arguments and
 * returning its result. Results, exceptions and any uid or timestamp handling are therefore
 * whatever _dao does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.CourseGroupSet
import io.ktor.client.HttpClient

/**
 * CourseGroupSetDao seen through the repository: every call is answered by the local _dao.
 */
class CourseGroupSetDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseGroupSetDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): CourseGroupSetDao() {
    override suspend fun findAllByClazzUidAsync(clazzUid: Long): List<CourseGroupSet> = _dao.findAllByClazzUidAsync(clazzUid)

    override suspend fun findByUidAsync(uid: Long): CourseGroupSet? = _dao.findByUidAsync(uid)

    /**
     * A uid is filled and cgsLct stamped only if _dao does it, as
     * CourseGroupSetDao_ReplicateWrapper does.
     */
    override suspend fun insertAsync(entity: CourseGroupSet): Long = _dao.insertAsync(entity)

    override suspend fun updateAsync(entity: CourseGroupSet): Int = _dao.updateAsync(entity)

    override suspend fun replicateNode() = _dao.replicateNode()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
