/*
 * Declares the holiday operations that the wrapper and repository classes implement: list inserts
 * and updates, lookups by calendar uid in blocking and suspending form, two replication steps, and
 * an update of one holiday's active flag.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday

/**
 * Holidays of a holiday calendar.
 */
abstract class HolidayDao {

    abstract suspend fun updateHolidays(holidays: List<Holiday>)

    abstract suspend fun insertHolidays(holidays: List<Holiday>)

    abstract fun findHolidaysByCalendarUid(holHolidayCalendarUid: Long): List<Holiday>

    abstract suspend fun findHolidaysByCalendarUidAsync(holHolidayCalendarUid: Long): List<@JvmSuppressWildcards Holiday>

    abstract suspend fun replicateAllFromChangeLog()

    abstract suspend fun replicateToDestination(destination: Long)

    /**
     * The caller supplies lct, because the replicate wrapper forwards this call without stamping
     * it.
     */
    abstract fun updateHolidayActive(holidayUid: Long, active: Boolean, lct: Long)

}
