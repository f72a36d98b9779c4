package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
/**
 * Replication steps of the PersonGroup table (table id 43): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class PersonGroupDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateNode()

    abstract suspend fun replicateChange()

    abstract suspend fun replicateDelete()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodePersonBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)

    /** The active groups, by name, each with the number of its members. */
    abstract fun findAllActiveWithMemberCount(): DataSource.Factory<Int, PersonGroupWithMemberCount>
}
