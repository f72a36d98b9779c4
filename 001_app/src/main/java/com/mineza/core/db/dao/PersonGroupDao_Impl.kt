/*
 * Implements PersonGroupDao on a RoomDatabase. Every replication step hands table id 43 to the
 * shared replicateTable or replicateTableToNode helpers, and the one query is built as a paged SQL
 * source.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for PersonGroup into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonGroupDao_Impl(private val __db: RoomDatabase) : PersonGroupDao() {

    /**
     * replicateAll, replicateNode, replicateChange and replicateDelete all make the identical call
     * replicateTable(43).
     */
    override suspend fun replicateAll() = __db.replicateTable(43)

    override suspend fun replicateNode() = __db.replicateTable(43)

    override suspend fun replicateChange() = __db.replicateTable(43)

    override suspend fun replicateDelete() = __db.replicateTable(43)

    /**
     * The four new-node variants likewise differ only in name: each passes newNodeId with table
     * 43.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(43, newNodeId)

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) = __db.replicateTableToNode(43, newNodeId)

    override suspend fun replicateOnNewNodePersonBased(newNodeId: Long) = __db.replicateTableToNode(43, newNodeId)

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) = __db.replicateTableToNode(43, newNodeId)

    /**
     * memberCount is a correlated subquery that counts PersonGroupMember rows per group, giving 0
     * for a group with none. Both tables are named to pagedQuery because the query reads both.
     */
    override fun findAllActiveWithMemberCount(): DataSource.Factory<Int, PersonGroupWithMemberCount> = __db.pagedQuery(
        "SELECT PersonGroup.*, (SELECT COUNT(*) FROM PersonGroupMember WHERE groupMemberGroupUid = PersonGroup.groupUid) " +
        "AS memberCount FROM PersonGroup WHERE groupActive = 1 ORDER BY groupName", emptyArray(),
        arrayOf("PersonGroup", "PersonGroupMember"), ::PersonGroupWithMemberCount)
}
