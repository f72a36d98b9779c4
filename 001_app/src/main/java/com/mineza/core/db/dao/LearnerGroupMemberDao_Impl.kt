/*
 * Serves LearnerGroupMember reads and replication through __db: both replication steps hand table
 * id 300 to the shared helpers, and the member lookup joins each member to its Person in code.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.mineza.lib.db.entities.Person

/**
 * Writes pending rows for LearnerGroupMember into its replicate table, as DoorEntityMetadataMap describes it.
 */
class LearnerGroupMemberDao_Impl(private val __db: RoomDatabase) : LearnerGroupMemberDao() {

    override suspend fun replicateNode() = __db.replicateTable(300)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(300, newNodeId)

    /**
     * Only rows of the given group with learnerGroupMemberActive = 1 are read, inside __db.io;
     * each member then gets its own Person query, so n members cost n+1 queries.
     */
    override suspend fun findLearnerGroupMembersWithPersonAsync(learnerGroupUid: Long): List<LearnerGroupMemberWithPerson> = __db.io {
        __db.queryList("SELECT * FROM LearnerGroupMember WHERE learnerGroupMemberLgUid = ? AND learnerGroupMemberActive = 1",
            learnerGroupUid, factory = ::LearnerGroupMemberWithPerson).onEach {
            // onEach fills person on the same list, then sortedBy returns a new list keyed by
            // "firstNames lastName", e.g. Ana/Diaz sorts as "Ana Diaz"; a missing Person sorts as
            // "null null".
            it.person = __db.queryOne("SELECT * FROM Person WHERE personUid = ?", it.learnerGroupMemberPersonUid, factory = ::Person)
        }.sortedBy { "${it.person?.firstNames} ${it.person?.lastName}" }
    }
}
