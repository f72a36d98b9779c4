package com.mineza.core.db.dao

/**
 * Replication steps of the PersonGroupMember table (table id 44): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class PersonGroupMemberDao {

    abstract suspend fun replicateNode()

    abstract suspend fun clearAll()

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)
}
