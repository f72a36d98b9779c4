/*
 * Lists a course's students, each with their member row in one group set, and writes
 * CourseGroupMember rows one by one keyed by cgmUid. The private persons query runs one extra
 * lookup per student. It is not wrapped in __db.io itself, so both find methods wrap it. Both
 * replication steps use table id 243.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson

class CourseGroupMemberDao_Impl(private val __db: RoomDatabase) : CourseGroupMemberDao() {

    /** The students of the course, each with their member row of the group set, if any. */
    private fun persons(setUid: Long, clazzUid: Long, activeOnly: Boolean) = __db.queryList(
        "SELECT DISTINCT Person.* FROM ClazzEnrolment JOIN Person ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid " +
        "WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ? AND ClazzEnrolment.clazzEnrolmentRole = ? " +
        "AND (? = 0 OR ClazzEnrolment.clazzEnrolmentActive = 1) ORDER BY Person.firstNames, Person.lastName",
        clazzUid, SchoolMemberDao.ROLE_STUDENT, activeOnly, factory = ::CourseGroupMemberPerson
    ).onEach {
        // member stays null for a student with no row in this set.
        it.member = __db.queryOne("SELECT * FROM CourseGroupMember WHERE cgmSetUid = ? AND cgmPersonUid = ?",
            setUid, it.personUid, factory = ::CourseGroupMember)
    }

    override suspend fun findPersonsAsync(setUid: Long, clazzUid: Long): List<CourseGroupMemberPerson> = __db.io {
        // With activeOnly false the clazzEnrolmentActive filter is skipped, so students with
        // inactive enrolments are listed as well.
        persons(setUid, clazzUid, false) }

    override suspend fun findActivePersonsAsync(setUid: Long, clazzUid: Long): List<CourseGroupMemberPerson> = __db.io {
        persons(setUid, clazzUid, true) }

    override suspend fun updateListAsync(entityList: List<CourseGroupMember>): Unit = __db.io {
        entityList.forEach { __db.updateEntity("CourseGroupMember", "cgmUid", it) }
    }

    override suspend fun insertListAsync(entityList: List<CourseGroupMember>): Unit = __db.io {
        entityList.forEach { __db.insertEntity("CourseGroupMember", "cgmUid", it) }
    }

    /**
     * Passes table id 243 to replicateTable, the same helper other DAOs use for their replication
     * step.
     */
    override suspend fun clearAllAsync() = __db.replicateTable(243)

    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(243, newNodeId)
}
