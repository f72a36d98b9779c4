/*
 * Answers ClazzDao's queries with raw SQL on __db: single rows come from queryOne inside __db.io,
 * the course list from pagedQuery and the detail view from liveQuery. Related rows (school,
 * holiday calendar, terminology) are fetched by separate lookups after the course row, each keyed
 * on one of its uid columns. memberCount supplies the enrolment-counting subqueries, and each use
 * adds two time placeholders that the argument lists must fill in order.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.CourseTerminology
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.School

/**
 * Writes pending rows for Clazz into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzDao_Impl(private val __db: RoomDatabase) : ClazzDao() {

    /**
     * Passes 6, the same number ClazzDao_ReplicateWrapper gives the uid generator.
     */
    override suspend fun replicateDelete() = __db.replicateTable(6)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(6, newNodeId)

    override suspend fun findByClazzCode(code: String): Clazz? = __db.io {
        // Null when no course has that code.
        __db.queryOne("SELECT * FROM Clazz WHERE clazzCode = ?", code, factory = ::Clazz) }

    override suspend fun findByUidAsync(uid: Long): Clazz? = __db.io {
        __db.queryOne("SELECT * FROM Clazz WHERE clazzUid = ?", uid, factory = ::Clazz) }

    /** The course with its terminology (the holiday calendar and school stay unset). */
    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchoolAndTerminology? = __db.io {
        // If the course row is missing, the apply block is skipped and null is returned; otherwise
        // terminology, school and holiday calendar are each looked up by the course's own uid
        // columns, and each stays null when no row matches.
        __db.queryOne("SELECT * FROM Clazz WHERE clazzUid = ?", uid, factory = ::ClazzWithHolidayCalendarAndSchoolAndTerminology)
            ?.apply { terminology = __db.queryOne("SELECT * FROM CourseTerminology WHERE ctUid = ?", clazzTerminologyUid,
                factory = ::CourseTerminology)
                school = __db.queryOne("SELECT * FROM School WHERE schoolUid = ?", clazzSchoolUid, factory = ::School)
                holidayCalendar = __db.queryOne("SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?", clazzHolidayUMCalendarUid,
                    factory = ::HolidayCalendar) }
    }

    /**
     * The active courses whose name matches searchQuery (a LIKE pattern), less those excluded and, when
     * excludeSchoolUid is not 0, those of that school and, when selectedSchool is not 0, those of other schools;
     * each with its students and teachers enrolled at currentTime.
     */
    override fun findClazzListProvider(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>,
            excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long,
            selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails> = __db.pagedQuery(
        "SELECT Clazz.*, ${memberCount(1000)} AS numStudents, ${memberCount(1001)} AS numTeachers FROM Clazz " +
        "WHERE isClazzActive AND clazzName LIKE ? AND clazzUid NOT IN (${placeholders(excludeSelectedClazzList)}) " +
        "AND (? = 0 OR clazzSchoolUid != ?) AND (? = 0 OR clazzSchoolUid = ?) ORDER BY clazzName",
        arrayOf(currentTime, currentTime, currentTime, currentTime, searchQuery, *excludeSelectedClazzList.toTypedArray(),
            excludeSchoolUid, excludeSchoolUid, selectedSchool, selectedSchool), arrayOf("Clazz", "ClazzEnrolment"),
        ::ClazzWithListDisplayDetails)

    /** The course with its member counts at currentTime, its school, holiday calendar and terminology. */
    override fun getClazzWithDisplayDetailsLive(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?> =
        __db.liveQuery("Clazz", "ClazzEnrolment", "School", "HolidayCalendar", "CourseTerminology") {
            // Arguments follow the placeholders: four currentTime values for the two memberCount
            // subqueries, then clazzUid for the WHERE.
            __db.queryOne("SELECT Clazz.*, ${memberCount(1000)} AS numStudents, ${memberCount(1001)} AS numTeachers " +
                "FROM Clazz WHERE clazzUid = ?", currentTime, currentTime, currentTime, currentTime, clazzUid,
                factory = ::ClazzWithDisplayDetails)?.apply {
                // Runs only when the course row exists; a missing school, calendar or terminology
                // row leaves that field null.
                clazzSchool = __db.queryOne("SELECT * FROM School WHERE schoolUid = ?", clazzSchoolUid, factory = ::School)
                clazzHolidayCalendar = __db.queryOne("SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?",
                    clazzHolidayUMCalendarUid, factory = ::HolidayCalendar)
                terminology = __db.queryOne("SELECT * FROM CourseTerminology WHERE ctUid = ?", clazzTerminologyUid,
                    factory = ::CourseTerminology)
            }
        }

    /**
     * Builds a correlated subquery that counts the current course's active enrolments with the
     * given role, joined no later than the bound time and with dateLeft either 0 or later than it.
     * At time 150: joined 100 with left 0 counts, joined 100 with left 120 does not, and joined
     * 200 does not. role is pasted into the SQL, but both times are placeholders, so
     * findClazzListProvider binds currentTime four times, then searchQuery, the excluded uids, and
     * excludeSchoolUid and selectedSchool twice each.
     */
    private fun memberCount(role: Int) = "(SELECT COUNT(*) FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = Clazz.clazzUid " +
        "AND clazzEnrolmentRole = $role AND clazzEnrolmentActive AND clazzEnrolmentDateJoined <= ? " +
        "AND (clazzEnrolmentDateLeft = 0 OR clazzEnrolmentDateLeft > ?))"

    /**
     * Writes the entity as given; key and clazzLct stamping happen in ClazzDao_ReplicateWrapper,
     * not here.
     */
    override suspend fun insertAsync(entity: Clazz): Long = __db.io { __db.insertEntity("Clazz", "clazzUid", entity) }

    override suspend fun updateAsync(entity: Clazz): Int = __db.io { __db.updateEntity("Clazz", "clazzUid", entity) }
}
