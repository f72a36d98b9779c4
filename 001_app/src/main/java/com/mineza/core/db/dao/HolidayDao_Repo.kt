/*
 * Implements HolidayDao for the repository layer by forwarding each call to _dao and returning its
 * result. The database, repository provider, HTTP client, client id and endpoint are kept, but no
 * method here uses them.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Holiday
import io.ktor.client.HttpClient

/**
 * HolidayDao seen through the repository: every call is answered by the local _dao.
 */
class HolidayDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: HolidayDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): HolidayDao() {
    override suspend fun updateHolidays(holidays: List<Holiday>) = _dao.updateHolidays(holidays)

    override suspend fun insertHolidays(holidays: List<Holiday>) = _dao.insertHolidays(holidays)

    /**
     * This lookup is not suspending, so it holds the calling thread for as long as _dao's lookup
     * does.
     */
    override fun findHolidaysByCalendarUid(holHolidayCalendarUid: Long): List<Holiday> = _dao.findHolidaysByCalendarUid(holHolidayCalendarUid)

    override suspend fun findHolidaysByCalendarUidAsync(holHolidayCalendarUid: Long): List<@JvmSuppressWildcards Holiday> = _dao.findHolidaysByCalendarUidAsync(holHolidayCalendarUid)

    override suspend fun replicateAllFromChangeLog() = _dao.replicateAllFromChangeLog()

    override suspend fun replicateToDestination(destination: Long) = _dao.replicateToDestination(destination)

    /**
     * lct is passed on unchanged, and no timestamp is set on this path.
     */
    override fun updateHolidayActive(holidayUid: Long, active: Boolean, lct: Long) = _dao.updateHolidayActive(holidayUid, active, lct)
}
