/*
 * Decorates another ClazzEnrolmentDao held in _dao, so every call ends in that DAO. The wrapper
 * itself acts only in insertAsync and updateAsync, which change the caller's ClazzEnrolment object
 * in place before passing it on. Keys come from the primary key manager of the root database
 * behind _db, and change times come from systemTimeInMillis at the moment of the write. After a
 * write returns, the caller therefore sees the assigned uid and time on its own entity.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import androidx.paging.DataSource
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

/**
 * Wraps a ClazzEnrolmentDao: an inserted enrolment without a uid gets one, and written enrolments get their change
 * time; reads and replication steps pass straight through.
 */
class ClazzEnrolmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzEnrolmentDao) : ClazzEnrolmentDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun findEnrolmentsWithClazzAndAttendance(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> = _dao.findEnrolmentsWithClazzAndAttendance(personUid)

    override fun findEnrolmentsWithLeavingReason(personUid: Long, clazzUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> = _dao.findEnrolmentsWithLeavingReason(personUid, clazzUid)

    override fun findPersonsWithEnrolmentDetails(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String?, filter: Int, accountPersonUid: Long, currentTime: Long): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> = _dao.findPersonsWithEnrolmentDetails(clazzUid, roleId, sortOrder, searchText, filter, accountPersonUid, currentTime)

    override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment? = _dao.findByPersonUidAndClazzUidAsync(personUid, clazzUid)

    override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason? = _dao.findEnrolmentWithLeavingReason(enrolmentUid)

    override suspend fun findMaxEndDateForEnrolment(selectedClazz: Long, selectedPerson: Long, selectedEnrolment: Long): Long = _dao.findMaxEndDateForEnrolment(selectedClazz, selectedPerson, selectedEnrolment)

    override suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int, personUidFilter: Long): List<ClazzEnrolmentWithPerson> = _dao.getAllClazzEnrolledAtTimeAsync(clazzUid, date, roleFilter, personUidFilter)

    /**
     * A clazzEnrolmentUid of 0 counts as unset and is replaced by the next id nextIdAsync gives
     * for 65; a non-zero uid is kept. The change time is set on every insert, whether or not a uid
     * was assigned. The result is the entity's uid, not the inner DAO's return value, so an entity
     * passed with uid 0 comes back holding the new key and that key is returned.
     */
    override suspend fun insertAsync(entity: ClazzEnrolment): Long {
        if(entity.clazzEnrolmentUid == 0L) entity.clazzEnrolmentUid = _db.rootDatabase.primaryKeyManager.nextIdAsync(65)
        entity.clazzEnrolmentLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.clazzEnrolmentUid
    }

    /**
     * Only the change time is set here; no uid is assigned, unlike insertAsync, and the row count
     * comes from the inner DAO.
     */
    override suspend fun updateAsync(entity: ClazzEnrolment): Int {
        entity.clazzEnrolmentLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    /**
     * These bulk updates take their time from the caller (changeTime, updateTime) and are not
     * stamped by this wrapper, unlike updateAsync.
     */
    override suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean, changeTime: Long): Int =
        _dao.updateClazzEnrolmentActiveForPersonAndClazz(personUid, clazzUid, roleId, active, changeTime)

    override suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, newRole: Int, oldRole: Int, updateTime: Long): Int =
        _dao.updateClazzEnrolmentRole(personUid, clazzUid, newRole, oldRole, updateTime)
}
