/*
 * Declares the HolidayCalendar operations that concrete DAOs must provide, including a paged
 * factory of calendars with entry counts and a node id update.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

abstract class HolidayCalendarDao : BaseDao<HolidayCalendar> {

    abstract override suspend fun updateAsync(entity: HolidayCalendar): Int

    abstract fun getFactory(): DataSource.Factory<Int, HolidayCalendarWithNumEntries>

    abstract suspend fun findByUidAsync(uid: Long): HolidayCalendar?

    abstract suspend fun refresh()

    abstract suspend fun updateNodeId(newNodeId: Long)

}
