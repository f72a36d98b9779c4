/*
 * Each suspend member runs its SQL on __db inside __db.io. The paging factory is built by
 * __db.pagedQuery, which is given SchoolMember and Person as the tables it reads and fills
 * member.person from the same cursor row. Both replication calls pass the same id, 200, so a
 * change to one must be matched in the other.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

/** Runs the SQL that SchoolMemberDao's annotations give. */
class SchoolMemberDao_Impl(private val __db: RoomDatabase) : SchoolMemberDao() {

    override suspend fun insertAsync(entity: SchoolMember): Long = __db.io { __db.insertEntity("SchoolMember", "schoolMemberUid", entity) }

    override suspend fun deleteAll(): Unit = __db.io {
        __db.write("DELETE FROM SchoolMember")
    }

    /**
     * There is no WHERE clause, so every row has both change sequence numbers zeroed and is marked
     * as last changed by newNodeId.
     */
    override suspend fun replaceNodeId(newNodeId: Long): Unit = __db.io {
        __db.write("UPDATE SchoolMember SET schoolMemberMasterChangeSeqNum = 0, schoolMemberLocalChangeSeqNum = 0, " +
            "schoolMemberLastChangedBy = ?", newNodeId)
    }

    /**
     * timeFilter is bound twice: 0 turns the date check off, and any other value must fall between
     * the join and left dates, both ends included. Rows with school uid 0 never match, even when
     * schoolUid is 0.
     */
    override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int,
            timeFilter: Long): List<SchoolMember> = __db.io { __db.queryList("SELECT * FROM SchoolMember WHERE schoolMemberSchoolUid = ? " +
        "AND schoolMemberPersonUid = ? AND schoolMemberRole = ? AND schoolMemberActive = 1 AND schoolMemberSchoolUid != 0 " +
        "AND (? = 0 OR ? BETWEEN schoolMemberJoinDate AND schoolMemberLeftDate)", schoolUid, personUid, role, timeFilter,
        timeFilter, factory = ::SchoolMember) }

    override suspend fun updateAsync(entity: SchoolMember): Int = __db.io { __db.updateEntity("SchoolMember", "schoolMemberUid", entity) }

    /**
     * searchQuery goes into LIKE as given, so the caller adds any % wildcards, and it is matched
     * against "first last". Members with no Person row drop out, because the null name fails LIKE.
     * sortOrder 1 sorts first names ascending, 2 first names descending, 3 last names ascending
     * and 4 last names descending; any other value sorts last names ascending, then first names
     * descending.
     */
    override fun getSchoolMemberPagingFactory(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String,
            accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson> = __db.pagedQuery(
        "SELECT SchoolMember.*, Person.* FROM SchoolMember " +
        "LEFT JOIN Person ON Person.personUid = SchoolMember.schoolMemberPersonUid " +
        "WHERE schoolMemberPersonUid <> ? AND schoolMemberActive = 1 AND schoolMemberSchoolUid = ? " +
        "AND schoolMemberRole = ? AND Person.firstNames || ' ' || Person.lastName LIKE ? " +
        "ORDER BY CASE(?) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName WHEN 2 THEN '' WHEN 4 THEN '' ELSE Person.lastName END ASC, " +
        "CASE(?) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE Person.firstNames END DESC",
        arrayOf(accountPersonUid, schoolUid, role, searchQuery, sortOrder, sortOrder), arrayOf("SchoolMember", "Person"),
        ::SchoolMemberWithPerson) { cursor, member -> member.person = cursor.readRow(::Person) }

    override suspend fun replicateChange() = __db.replicateTable(200)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(200, newNodeId)
}
