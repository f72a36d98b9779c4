/*
 * Forwards each call to _dao and returns its result unchanged, so the member sort order and any
 * UnsupportedOperationException from the base class depend on which LearnerGroupMemberDao is
 * passed as _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import io.ktor.client.HttpClient

/**
 * LearnerGroupMemberDao seen through the repository: every call is answered by the local _dao.
 */
class LearnerGroupMemberDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: LearnerGroupMemberDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): LearnerGroupMemberDao() {
    override suspend fun findLearnerGroupMembersWithPersonAsync(learnerGroupUid: Long): List<LearnerGroupMemberWithPerson> =
        _dao.findLearnerGroupMembersWithPersonAsync(learnerGroupUid)

    /**
     * Replication runs locally too; with the Impl as _dao it is the table 300 step.
     */
    override suspend fun replicateNode() = _dao.replicateNode()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
