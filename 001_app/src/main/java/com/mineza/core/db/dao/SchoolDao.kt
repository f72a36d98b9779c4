package com.mineza.core.db.dao
import androidx.paging.DataSource
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * Replication steps of the School table (table id 164): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class SchoolDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open suspend fun updateAsync(entity: School): Int = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: School): Long = throw UnsupportedOperationException()

    open fun findAllWithMemberCountAndLocation(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> = throw UnsupportedOperationException()

    open suspend fun findBySchoolCode(code: String): School? = throw UnsupportedOperationException()

    open suspend fun findBySchoolCodeFromWeb(code: String): School? = throw UnsupportedOperationException()

    open suspend fun findByUidAsync(schoolUid: Long): School? = throw UnsupportedOperationException()

    open suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = throw UnsupportedOperationException()

    open suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean = throw UnsupportedOperationException()

    open suspend fun updateNodeId(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun sync(): Unit = throw UnsupportedOperationException()
}
