/*
 * Implements PersonGroupMemberDao on a RoomDatabase. Replication steps hand table id 44 to the
 * shared helpers, and findMembersOfGroup joins member rows to Person to build a paged source.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Person
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for PersonGroupMember into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonGroupMemberDao_Impl(private val __db: RoomDatabase) : PersonGroupMemberDao() {

    override suspend fun replicateNode() = __db.replicateTable(44)

    override suspend fun clearAll() = __db.replicateTable(44)

    override suspend fun replicateChange() = __db.replicateTable(44)

    /**
     * The three new-node steps each make the same call, replicateTableToNode(44, newNodeId).
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(44, newNodeId)

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) = __db.replicateTableToNode(44, newNodeId)

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) = __db.replicateTableToNode(44, newNodeId)

    /**
     * This is an inner join: a member row whose person is missing yields nothing, and a person
     * listed twice in the group appears twice. Rows are ordered by lastName only, so people with
     * the same last name come in no set order.
     */
    override fun findMembersOfGroup(groupUid: Long): DataSource.Factory<Int, Person> = __db.pagedQuery(
        "SELECT Person.* FROM PersonGroupMember JOIN Person ON Person.personUid = PersonGroupMember.groupMemberPersonUid " +
        "WHERE groupMemberGroupUid = ? ORDER BY lastName", arrayOf(groupUid), arrayOf("Person", "PersonGroupMember"), ::Person)
}
