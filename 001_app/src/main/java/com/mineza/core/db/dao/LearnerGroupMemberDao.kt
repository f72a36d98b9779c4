package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson

/**
 * Replication steps of the LearnerGroupMember table (table id 300): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class LearnerGroupMemberDao {

    abstract suspend fun replicateNode()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /** The active members of a learner group with their person, by name. */
    open suspend fun findLearnerGroupMembersWithPersonAsync(learnerGroupUid: Long): List<LearnerGroupMemberWithPerson> =
        throw UnsupportedOperationException()
}
