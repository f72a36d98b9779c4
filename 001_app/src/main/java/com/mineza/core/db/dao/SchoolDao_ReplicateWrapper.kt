/*
 * Wraps a SchoolDao so that writes are prepared before they reach the wrapped _dao, which does the
 * actual work. _db is used only to reach the root database's primary key manager. Reads, paging
 * factories and replication calls go to _dao with the same arguments, so their results and
 * failures are _dao's own. The entity passed in is changed in place, so the caller's object keeps
 * the new uid and stamp.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.paging.DataSource
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * Inserts get a key when theirs is 0, and inserts and updates the version (schoolLct); the rest passes straight through.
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

    override suspend fun insertAsync(entity: School): Long {
        // A zero uid counts as unassigned: only then is a key drawn (School's table id is 164).
        if(entity.schoolUid == 0L) {
            entity.schoolUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(164)
        }
        // The stamp is set after any key is drawn and before the wrapped insert, so the row
        // arrives with both; it overwrites any schoolLct the caller set.
        entity.schoolLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the entity's uid rather than anything from _dao, so a uid of 0 comes back as the
        // key nextIdAsync(164) drew, and a nonzero uid comes back unchanged.
        return entity.schoolUid
    }

    override suspend fun updateAsync(entity: School): Int {
        // Every update restamps schoolLct with the current time, even when nothing else changed;
        // _dao's row count is returned as is.
        entity.schoolLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }
}
