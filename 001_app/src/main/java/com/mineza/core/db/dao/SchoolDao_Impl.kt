/*
 * Implements SchoolDao on __db with SQL keyed by schoolUid or schoolCode, turning rows into
 * objects through the entity constructors. Replication hands table id 164 to the shared helpers.
 * The holiday-calendar lookup chains two queries. The paged school list binds ROLE_STUDENT,
 * ROLE_TEACHER and searchBit, in that order, to its three placeholders, and names School and
 * SchoolMember as the tables it reads. searchBit is used as given, so the caller supplies any
 * wildcards: e.g. "%Hill%" matches "Oak Hill", while "Hill" matches only that exact name.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import androidx.paging.DataSource
import com.mineza.core.db.dao.SchoolMemberDao.Companion.ROLE_STUDENT
import com.mineza.core.db.dao.SchoolMemberDao.Companion.ROLE_TEACHER
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * Writes pending rows for School into its replicate table, as DoorEntityMetadataMap describes it.
 */
class SchoolDao_Impl(private val __db: RoomDatabase) : SchoolDao() {

    override suspend fun replicateAll() = __db.replicateTable(164)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(164, newNodeId)

    override suspend fun findBySchoolCode(code: String): School? =
        __db.queryOne("SELECT * FROM School WHERE schoolCode = ?", code, factory = ::School)

    override suspend fun insertAsync(entity: School): Long = __db.io { __db.insertEntity("School", "schoolUid", entity) }

    override suspend fun updateAsync(entity: School): Int = __db.io { __db.updateEntity("School", "schoolUid", entity) }

    override suspend fun findByUidAsync(schoolUid: Long): School? =
        __db.io { __db.queryOne("SELECT * FROM School WHERE schoolUid = ?", schoolUid, factory = ::School) }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = __db.io {
        // School columns map into SchoolWithHolidayCalendar. holidayCalendar is filled in by the
        // next query only when the school row exists.
        __db.queryOne("SELECT * FROM School WHERE schoolUid = ?", uid, factory = ::SchoolWithHolidayCalendar)?.also {
            // holidayCalendar stays null when schoolHolidayCalendarUid matches no HolidayCalendar
            // row.
            it.holidayCalendar = __db.queryOne("SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?",
                it.schoolHolidayCalendarUid, factory = ::HolidayCalendar)
        }
    }

    /** The active schools whose name matches searchBit (a LIKE pattern), by name, with their active students and teachers. */
    override fun findAllWithMemberCountAndLocation(searchBit: String, personUid: Long, permission: Long,
            sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> = __db.pagedQuery(
        "SELECT School.*, " +
        "(SELECT COUNT(*) FROM SchoolMember WHERE schoolMemberSchoolUid = School.schoolUid AND schoolMemberActive = 1 " +
        "AND schoolMemberRole = ?) AS numStudents, " +
        "(SELECT COUNT(*) FROM SchoolMember WHERE schoolMemberSchoolUid = School.schoolUid AND schoolMemberActive = 1 " +
        "AND schoolMemberRole = ?) AS numTeachers " +
        "FROM School WHERE schoolActive = 1 AND schoolName LIKE ? ORDER BY schoolName",
        arrayOf(ROLE_STUDENT, ROLE_TEACHER, searchBit), arrayOf("School", "SchoolMember"), ::SchoolWithMemberCountAndLocation)
}
