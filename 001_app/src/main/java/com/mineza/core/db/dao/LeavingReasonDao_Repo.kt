/*
 * Forwards each LeavingReason read, write and replication call to _dao and returns its result as
 * is, so key and change-time stamping happen only if _dao does them, as the replicate wrapper
 * does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.HttpClient

/**
 * LeavingReasonDao seen through the repository: every call is answered by the local _dao.
 */
class LeavingReasonDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: LeavingReasonDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): LeavingReasonDao() {
    override suspend fun findAllReasonsAsync(): List<LeavingReason> = _dao.findAllReasonsAsync()

    override suspend fun findByUidAsync(uid: Long): LeavingReason? = _dao.findByUidAsync(uid)

    /**
     * Returns _dao's Long; through the replicate wrapper that is the reason's uid.
     */
    override suspend fun insertAsync(entity: LeavingReason): Long = _dao.insertAsync(entity)

    /**
     * The Int is whatever _dao reports for the update.
     */
    override suspend fun updateAsync(entity: LeavingReason): Int = _dao.updateAsync(entity)

    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
