package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

/**
 * ClazzDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class ClazzDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzDao) : ClazzDao() {

    override suspend fun replicateDelete() {
        _dao.replicateDelete()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findByClazzCode(code: String): Clazz? = _dao.findByClazzCode(code)

    override suspend fun findByUidAsync(uid: Long): Clazz? = _dao.findByUidAsync(uid)

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchoolAndTerminology? = _dao.findByUidWithHolidayCalendarAsync(uid)

    override fun findClazzesWithHolidayCalendar(filterUid: Long): List<ClazzWithHolidayCalendarAndSchoolAndTerminology> = _dao.findClazzesWithHolidayCalendar(filterUid)

    override fun findClazzListProvider(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails> = _dao.findClazzListProvider(searchQuery, accountPersonUid, excludeSelectedClazzList, excludeSchoolUid, sortOrder, filter, currentTime, permission, selectedSchool)

    override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> = _dao.getClassNamesFromListOfIds(ids)

    override fun getClazzWithDisplayDetailsLive(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?> = _dao.getClazzWithDisplayDetailsLive(clazzUid, currentTime)

    override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? = _dao.getClazzWithSchool(clazzUid)

    override suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean = _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)

    override suspend fun selectDelegatablePermissions(accountPersonUid: Long, clazzUid: Long): List<Long> = _dao.selectDelegatablePermissions(accountPersonUid, clazzUid)
}
