/*
 * Declares Clazz data access in two tiers: two abstract replication steps that every
 * implementation must supply, and open queries and writes whose default body throws
 * UnsupportedOperationException. ClazzDao_Impl overrides the ones it has SQL for, and
 * ClazzDao_ReplicateWrapper forwards most of them to an inner ClazzDao. A call therefore succeeds
 * only if every layer it passes through overrides it, down to the innermost implementation.
 */
package com.mineza.core.db.dao
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Replication steps of the Clazz table (table id 6): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzDao {

    abstract suspend fun replicateDelete()

    /**
     * newNodeId names the node to bring up to date; ClazzDao_Impl hands it, with 6, to
     * replicateTableToNode.
     */
    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open suspend fun findByClazzCode(code: String): Clazz? = throw UnsupportedOperationException()

    /**
     * Neither ClazzDao_Impl nor ClazzDao_ReplicateWrapper overrides this, so a call on either
     * throws; the HTTP route of this name answers through findByClazzCode instead.
     */
    open suspend fun findByClazzCodeFromWeb(code: String): Clazz? = throw UnsupportedOperationException()

    open suspend fun findByUidAsync(uid: Long): Clazz? = throw UnsupportedOperationException()

    open suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchoolAndTerminology? = throw UnsupportedOperationException()

    open fun findClazzesWithHolidayCalendar( filterUid: Long, ): List<ClazzWithHolidayCalendarAndSchoolAndTerminology> = throw UnsupportedOperationException()

    open fun findClazzListProvider( searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long, ): DataSource.Factory<Int, ClazzWithListDisplayDetails> = throw UnsupportedOperationException()

    open suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> = throw UnsupportedOperationException()

    open fun getClazzWithDisplayDetailsLive( clazzUid: Long, currentTime: Long, ): LiveData<ClazzWithDisplayDetails?> = throw UnsupportedOperationException()

    open suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? = throw UnsupportedOperationException()

    open suspend fun personHasPermissionWithClazz( accountPersonUid: Long, clazzUid: Long, permission: Long, ): Boolean = throw UnsupportedOperationException()

    /**
     * deleteAll, setNewNodeId and updateTimeChanged are overridden by neither ClazzDao_Impl nor
     * ClazzDao_ReplicateWrapper, so calling them on either throws.
     */
    open suspend fun deleteAll(): Unit = throw UnsupportedOperationException()

    open suspend fun setNewNodeId(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun selectDelegatablePermissions( accountPersonUid: Long, clazzUid: Long, ): List<Long> = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: Clazz): Int = throw UnsupportedOperationException()

    open suspend fun updateTimeChanged(clazzUid: Long, timeChanged: Long): Unit = throw UnsupportedOperationException()

    /**
     * Through the wrapper this returns the row's clazzUid, which the wrapper fills before the
     * inner insert runs when it was 0.
     */
    open suspend fun insertAsync(entity: Clazz): Long = throw UnsupportedOperationException()
}
