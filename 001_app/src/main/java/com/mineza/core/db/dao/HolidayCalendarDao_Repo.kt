/*
 * Implements HolidayCalendarDao by passing each call unchanged to the given _dao and returning its
 * result. Reads and writes made through this class therefore run against that DAO alone.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import io.ktor.client.HttpClient
import androidx.paging.DataSource
import com.mineza.door.DoorRepoProvider

class HolidayCalendarDao_Repo(private val _db: RoomDatabase,
                              private val _repo: DoorRepoProvider,
                              private val _dao: HolidayCalendarDao,
                              private val _httpClient: HttpClient,
                              private val _clientId: Long, private val _endpoint: String): HolidayCalendarDao() {

    /**
     * No timestamp is set here; any last-changed time comes from whatever _dao does with the
     * entity.
     */
    override suspend fun updateAsync(entity: HolidayCalendar): Int {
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
        // The returned key is whatever the wrapped insert reports, since this class assigns no key
        // itself.
        return _dao.insertAsync(entity)
    }
}
