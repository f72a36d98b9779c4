/*
 * Exposes enrolment queries and updates behind the repository form of the enrolment DAO by
 * forwarding each call, with its arguments unchanged, to the injected local DAO and handing back
 * that DAO's result as is. Paging factories, nullable lookups, row counts and generated keys
 * therefore come straight from the local DAO. This class keeps no state of its own beyond its
 * constructor dependencies and imposes no call order.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import io.ktor.client.HttpClient

/**
 * Repository variant of [ClazzEnrolmentDao]; every call is passed straight through to the local DAO.
 */
class ClazzEnrolmentDao_Repo(
        private val _db: RoomDatabase,
        private val _repo: DoorDatabaseRepository,
        private val _dao: ClazzEnrolmentDao,
        private val _httpClient: HttpClient,
        private val _clientId: Long,
        private val _endpoint: String): ClazzEnrolmentDao() {

    /**
     * The factory returned is the DAO's own instance, so paging and invalidation behave exactly as
     * the DAO defines them.
     */
    override fun findEnrolmentsWithClazzAndAttendance(personUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> {
        return _dao.findEnrolmentsWithClazzAndAttendance(personUid)
    }

    override fun findEnrolmentsWithLeavingReason(personUid: Long, clazzUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> {
        return _dao.findEnrolmentsWithLeavingReason(personUid, clazzUid)
    }

    /**
     * searchText may be null and is passed on unchanged, so empty or null searches are handled
     * entirely by the DAO query.
     */
    override fun findPersonsWithEnrolmentDetails(clazzUid: Long,
                                                 roleId: Int,
                                                 sortOrder: Int,
                                                 searchText: String?,
                                                 filter: Int,
                                                 accountPersonUid: Long,
                                                 currentTime: Long):
            DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> {
        return _dao.findPersonsWithEnrolmentDetails(clazzUid, roleId, sortOrder, searchText,
                filter, accountPersonUid, currentTime)
    }

    /**
     * A null result comes straight from the DAO, meaning no matching enrolment row; nothing else
     * is consulted here.
     */
    override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long):
            ClazzEnrolment? {
        return _dao.findByPersonUidAndClazzUidAsync(personUid, clazzUid)
    }

    override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long):
            ClazzEnrolmentWithLeavingReason? {
        return _dao.findEnrolmentWithLeavingReason(enrolmentUid)
    }

    /**
     * The returned Long is whatever the DAO computes, including its value when no enrolment
     * matches.
     */
    override suspend fun findMaxEndDateForEnrolment(selectedClazz: Long, selectedPerson: Long,
                                                    selectedEnrolment: Long): Long {
        return _dao.findMaxEndDateForEnrolment(selectedClazz, selectedPerson, selectedEnrolment)
    }

    override suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int, personUidFilter: Long): List<ClazzEnrolmentWithPerson> {
        return _dao.getAllClazzEnrolledAtTimeAsync(clazzUid, date, roleFilter, personUidFilter)
    }

    /**
     * Runs only the DAO's refresh; this method itself makes no HTTP request.
     */
    override suspend fun refresh() {
        _dao.refresh()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        _dao.replaceNodeId(newNodeId)
    }

    /**
     * The Int is the row count reported by the DAO and is not checked here.
     */
    override suspend fun updateAsync(entity: ClazzEnrolment): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean, changeTime: Long): Int {
        return _dao.updateClazzEnrolmentActiveForPersonAndClazz(personUid, clazzUid, roleId, active, changeTime)
    }

    override suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, newRole: Int, oldRole: Int, updateTime: Long): Int {
        return _dao.updateClazzEnrolmentRole(personUid, clazzUid, newRole, oldRole, updateTime)
    }

    /**
     * Returns the key produced by the DAO's insert for the given entity.
     */
    override suspend fun insertAsync(entity: ClazzEnrolment): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * Expression body, so the return type is inferred from the DAO's replicateChange.
     */
    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
