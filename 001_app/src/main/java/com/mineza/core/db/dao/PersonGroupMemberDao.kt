package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Person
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

    /** The members of the group, by last name. */
    abstract fun findMembersOfGroup(groupUid: Long): DataSource.Factory<Int, Person>
}
