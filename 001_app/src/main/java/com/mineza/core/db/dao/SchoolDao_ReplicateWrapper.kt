package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.paging.DataSource
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * SchoolDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class SchoolDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SchoolDao) : SchoolDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun findAllWithMemberCountAndLocation(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> = _dao.findAllWithMemberCountAndLocation(searchBit, personUid, permission, sortOrder)

    override suspend fun findBySchoolCode(code: String): School? = _dao.findBySchoolCode(code)

    override suspend fun findByUidAsync(schoolUid: Long): School? = _dao.findByUidAsync(schoolUid)

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = _dao.findByUidWithHolidayCalendarAsync(uid)

    override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean = _dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)
}
