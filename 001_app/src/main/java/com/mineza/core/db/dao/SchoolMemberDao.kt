package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

@Dao
@Repository
abstract class SchoolMemberDao : BaseDao<SchoolMember> {

    /**
     * Removes every row, whatever the school.
     */
    @Query("DELETE FROM SchoolMember")
    abstract suspend fun deleteAll()

    @Query("UPDATE SchoolMember " +
            "SET schoolMemberMasterChangeSeqNum = 0, schoolMemberLocalChangeSeqNum =  0, schoolMemberLastChangedBy = :newNodeId")
    /**
     * Sets both change-sequence columns to 0 and the last-changed-by column to newNodeId
     * on every row.
     */
    abstract suspend fun replaceNodeId(newNodeId: Long)

    /**
     * BETWEEN includes both ends, so unless timeFilter is 0 it must lie within the join and left dates inclusive.
     * Rows with schoolMemberSchoolUid 0 never match.
     */
    @Query("SELECT * FROM SchoolMember WHERE schoolMemberSchoolUid = :schoolUid " +
            "AND schoolMemberPersonUid = :personUid AND schoolMemberRole = :role " +
            "AND schoolMemberActive = 1 AND schoolMemberSchoolUid != 0 " +
            "AND (:timeFilter = 0 OR :timeFilter BETWEEN schoolMemberJoinDate AND schoolMemberLeftDate)")
    abstract suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long,
                                              role: Int, timeFilter: Long = 0L): List<SchoolMember>

    /**
     * Returns the number of rows updated.
     */
    @Update
    abstract override suspend fun updateAsync(entity: SchoolMember) : Int

    /**
     * This DataSource.Factory can retrieve the results filtered by schoolUid,filter and sorted
     * by a given sort order.
     *
     * @param schoolUid uid of School to find school members of
     * @param searchQuery The text the user is searching to filter the school members by
     * @param role role of members to filter their members
     *
     * @return Return the list of school Members of a given school.
     */
    @Query("SELECT SchoolMember.*, Person.* FROM SchoolMember " +
            " LEFT JOIN Person ON Person.personUid = SchoolMember.schoolMemberPersonUid " +
            " WHERE schoolMemberPersonUid <> :accountPersonUid " +
            " AND schoolMemberActive = 1 " +
            " AND schoolMemberSchoolUid = :schoolUid " +
            " AND schoolMemberRole = :role " +
            "AND Person.firstNames || ' ' || Person.lastName LIKE :searchQuery " +
            "ORDER BY CASE(:sortOrder) " +
            "WHEN 1 THEN Person.firstNames " +
            "WHEN 3 THEN Person.lastName " +
            "WHEN 2 THEN '' " +
            "WHEN 4 THEN '' " +
            "ELSE Person.lastName " +
            "END ASC, " +
            "CASE(:sortOrder) " +
            "WHEN 2 " +
            "THEN Person.firstNames " +
            "WHEN 4 " +
            "THEN Person.lastName " +
            "ELSE Person.firstNames " +
            "END DESC")
    /**
     * sortOrder 1 orders by firstNames ascending, 2 descending; 3 by lastName ascending, 4
     * descending. Any other value orders by lastName ascending, then firstNames descending.
     */
    abstract fun getSchoolMemberPagingFactory(schoolUid: Long, role: Int,
                                           sortOrder: Int,
                                           searchQuery: String, accountPersonUid: Long):
                DataSource.Factory<Int, SchoolMemberWithPerson>

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    companion object {
        /** The roles of a school's members (schoolMemberRole): as a course's student and teacher, and a student waiting for approval. */
        const val ROLE_STUDENT = 1000

        const val ROLE_TEACHER = 1001

        const val ROLE_STUDENT_PENDING = 1002
    }
}
