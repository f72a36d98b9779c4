/*
 * Wraps another HolidayCalendarDao and sets umCalendarLct to the current time on every insert and
 * update. It also gives new rows a generated key, and passes all other calls straight to the
 * wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import com.mineza.door.util.systemTimeInMillis
import androidx.paging.DataSource
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase

class HolidayCalendarDao_ReplicateWrapper(private val _db: RoomDatabase,
                                          private val _dao: HolidayCalendarDao): HolidayCalendarDao() {

    override suspend fun updateAsync(entity: HolidayCalendar): Int {
        entity.umCalendarLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    override fun getFactory(): DataSource.Factory<Int, HolidayCalendarWithNumEntries> {
        return _dao.getFactory()
    }

    override suspend fun findByUidAsync(uid: Long): HolidayCalendar? {
        return _dao.findByUidAsync(uid)
    }

    override suspend fun refresh() {
        _dao.refresh()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun insertAsync(entity: HolidayCalendar): Long {
        val pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A zero uid marks a row with no key yet, so it takes the next id from the root database's
        // key manager; a caller-set uid such as 42 is kept unchanged.
        if(entity.umCalendarUid == 0L ) {
            val newPk = pkManager.nextIdAsync(28)
            entity.umCalendarUid = newPk
        }

        entity.umCalendarLct = systemTimeInMillis()

        _dao.insertAsync(entity)
        // Returns the entity's uid, which now holds any newly assigned key, rather than the value
        // from the wrapped insert.
        return entity.umCalendarUid
    }
}
