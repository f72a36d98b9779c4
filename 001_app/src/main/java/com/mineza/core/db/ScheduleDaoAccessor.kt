/*
 * Reads scheduleDao from the database passed in; the ScheduleDao route uses the shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ScheduleDao

internal class ScheduleDaoAccessor : (UmAppDatabase) -> ScheduleDao{

    override fun invoke(db: UmAppDatabase) = db.scheduleDao

    companion object{
        val instance = ScheduleDaoAccessor()
    }
}
