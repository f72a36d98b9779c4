/*
 * Holds the connection details for a remote endpoint, but each override shown forwards its
 * arguments to _dao and returns _dao's result unchanged, so any stamping or key filling happens
 * inside _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock
import io.ktor.client.HttpClient

/**
 * ClazzAssignmentDao seen through the repository: every call is answered by the local _dao.
 */
class ClazzAssignmentDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzAssignmentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ClazzAssignmentDao() {
    /**
     * The entity is passed by reference, so any field _dao sets on it, such as a generated key, is
     * visible to the caller afterwards.
     */
    override suspend fun insertAsync(entity: ClazzAssignment): Long = _dao.insertAsync(entity)

    override suspend fun updateAsync(entity: ClazzAssignment): Int = _dao.updateAsync(entity)

    /**
     * Gives null whenever _dao finds no assignment with that uid.
     */
    override suspend fun findByUidWithBlockAsync(uid: Long): ClazzAssignmentWithCourseBlock? = _dao.findByUidWithBlockAsync(uid)

    override suspend fun replicateUpdate() = _dao.replicateUpdate()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
