/*
 * Reads clazzLogAttendanceRecordDao from the given database on each call; the companion instance
 * is wrapped by the matching route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao

internal class ClazzLogAttendanceRecordDaoAccessor : (UmAppDatabase) -> ClazzLogAttendanceRecordDao{

    override fun invoke(db: UmAppDatabase) = db.clazzLogAttendanceRecordDao

    companion object{
        val instance = ClazzLogAttendanceRecordDaoAccessor()
    }
}
