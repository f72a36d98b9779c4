/*
 * Forwards every LearnerGroupMember call to _dao unchanged: no entity is written here, so nothing
 * needs a key or change time, and results and exceptions are those of _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson

/**
 * LearnerGroupMemberDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class LearnerGroupMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LearnerGroupMemberDao) : LearnerGroupMemberDao() {

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    /**
     * A read, so there is nothing to stamp.
     */
    override suspend fun findLearnerGroupMembersWithPersonAsync(learnerGroupUid: Long): List<LearnerGroupMemberWithPerson> =
        _dao.findLearnerGroupMembersWithPersonAsync(learnerGroupUid)
}
