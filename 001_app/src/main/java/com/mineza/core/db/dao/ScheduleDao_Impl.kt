/*
 * Implements ScheduleDao on __db. Replication hands table id 21 to the shared helpers, and the
 * class query and the list write run inside __db.io.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Schedule

/**
 * Writes pending rows for Schedule into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ScheduleDao_Impl(private val __db: RoomDatabase) : ScheduleDao() {

    override suspend fun replicateUpdate() = __db.replicateTable(21)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(21, newNodeId)

    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule> = __db.io {
        // Only active schedules are returned, sorted by day and then by start time. For example,
        // day 1 at 900 comes before day 1 at 1100, which comes before day 2 at 800.
        __db.queryList("SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND scheduleActive ORDER BY scheduleDay, sceduleStartTime",
            clazzUid, factory = ::Schedule) }

    override suspend fun replaceListAsync(list: List<Schedule>): Unit = __db.io {
        // Each schedule is written on its own with replace = true, so a row with an existing
        // scheduleUid is overwritten. An empty list writes nothing.
        list.forEach { __db.insertEntity("Schedule", "scheduleUid", it, replace = true) }
    }
}
