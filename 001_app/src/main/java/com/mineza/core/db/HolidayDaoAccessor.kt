/*
 * Maps a database to its holidayDao; the HolidayDao route wraps the shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.HolidayDao

internal class HolidayDaoAccessor : (UmAppDatabase) -> HolidayDao{

    override fun invoke(db: UmAppDatabase) = db.holidayDao

    companion object{
        val instance = HolidayDaoAccessor()
    }
}
