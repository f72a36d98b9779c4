/*
 * Declares enrolment data access in the same two tiers as ClazzDao: abstract replication steps
 * every implementation must supply, and open queries and writes whose default body throws
 * UnsupportedOperationException. ClazzEnrolmentDao_Impl overrides the finders, insertAsync,
 * updateAsync and both bulk updates. It leaves refresh, replaceNodeId, findMaxEndDateForEnrolment
 * and getAllClazzEnrolledAtTimeAsync to their throwing defaults.
 */
package com.mineza.core.db.dao
import androidx.paging.DataSource
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

/**
 * Replication steps of the ClazzEnrolment table (table id 65): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzEnrolmentDao {

    abstract suspend fun replicateChange()

    /**
     * ClazzEnrolmentDao_Impl hands newNodeId and 65 to replicateTableToNode.
     */
    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open fun findEnrolmentsWithClazzAndAttendance(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> = throw UnsupportedOperationException()

    open fun findEnrolmentsWithLeavingReason(personUid: Long, clazzUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> = throw UnsupportedOperationException()

    /**
     * searchText may be null; ClazzEnrolmentDao_Impl then binds '%', which matches every name.
     */
    open fun findPersonsWithEnrolmentDetails(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String?, filter: Int, accountPersonUid: Long, currentTime: Long): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> = throw UnsupportedOperationException()

    open suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment? = throw UnsupportedOperationException()

    open suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason? = throw UnsupportedOperationException()

    open suspend fun findMaxEndDateForEnrolment(selectedClazz: Long, selectedPerson: Long, selectedEnrolment: Long): Long = throw UnsupportedOperationException()

    open suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int, personUidFilter: Long): List<ClazzEnrolmentWithPerson> = throw UnsupportedOperationException()

    open suspend fun refresh(): Unit = throw UnsupportedOperationException()

    open suspend fun replaceNodeId(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: ClazzEnrolment): Int = throw UnsupportedOperationException()

    /**
     * In ClazzEnrolmentDao_Impl this touches every row with that person, course and role, and
     * stamps clazzEnrolmentLct with changeTime rather than reading a clock.
     */
    open suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean, changeTime: Long): Int = throw UnsupportedOperationException()

    /**
     * Only rows currently holding oldRole are changed; clazzEnrolmentLct is set from updateTime.
     */
    open suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, newRole: Int, oldRole: Int, updateTime: Long): Int = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: ClazzEnrolment): Long = throw UnsupportedOperationException()
}
