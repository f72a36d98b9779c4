/*
 * Looks up holidayCalendarDao on the database passed in; one shared instance backs the
 * HolidayCalendarDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.HolidayCalendarDao

internal class HolidayCalendarDaoAccessor : (UmAppDatabase) -> HolidayCalendarDao{

    override fun invoke(db: UmAppDatabase) = db.holidayCalendarDao

    companion object{
        val instance = HolidayCalendarDaoAccessor()
    }
}
