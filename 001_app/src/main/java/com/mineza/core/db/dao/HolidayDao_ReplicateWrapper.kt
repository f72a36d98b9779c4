/*
 * Wraps another HolidayDao and fills in replication fields before writes reach it. insertHolidays
 * gives each holiday whose holUid is 0 the next id for table 99 and stamps holLct, and
 * updateHolidays stamps holLct. Every other call goes to _dao unchanged, and entities are changed
 * in place, so callers see the assigned keys afterwards.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Holiday

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class HolidayDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: HolidayDao) : HolidayDao() {

    override suspend fun updateHolidays(holidays: List<Holiday>) {
        holidays.forEach {
            it.holLct = systemTimeInMillis()
        }
        _dao.updateHolidays(holidays)
    }

    override suspend fun insertHolidays(holidays: List<Holiday>) {
        // The key manager is looked up once and reused for every holiday in the list.
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        holidays.forEach {
            if(it.holUid == 0L)
                // Ids are drawn one at a time in list order, so three new holidays take three
                // calls to nextIdAsync before the list is inserted.
                it.holUid = _pkManager.nextIdAsync(99)
            it.holLct = systemTimeInMillis()
        }
        _dao.insertHolidays(holidays)
    }

    override fun findHolidaysByCalendarUid(holHolidayCalendarUid: Long): List<Holiday> {
        return _dao.findHolidaysByCalendarUid(holHolidayCalendarUid)
    }

    override suspend fun findHolidaysByCalendarUidAsync(holHolidayCalendarUid: Long): List<@JvmSuppressWildcards Holiday> {
        return _dao.findHolidaysByCalendarUidAsync(holHolidayCalendarUid)
    }

    override suspend fun replicateAllFromChangeLog() {
        _dao.replicateAllFromChangeLog()
    }

    override suspend fun replicateToDestination(destination: Long) {
        _dao.replicateToDestination(destination)
    }

    /**
     * The caller's lct is written as given, unlike the list updates above.
     */
    override fun updateHolidayActive(holidayUid: Long, active: Boolean, lct: Long) {
        _dao.updateHolidayActive(holidayUid, active, lct)
    }
}
