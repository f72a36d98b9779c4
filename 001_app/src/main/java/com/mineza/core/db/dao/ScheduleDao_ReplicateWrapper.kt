/*
 * Forwards every ScheduleDao call to _dao. Only replaceListAsync changes the data before passing
 * it on.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.door.ext.uidGenerator
import com.mineza.lib.db.entities.Schedule

/**
 * Wraps a ScheduleDao: written schedules without a uid get one; reads and replication steps pass straight through.
 */
class ScheduleDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScheduleDao) : ScheduleDao() {

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule> =
        _dao.findAllSchedulesByClazzUidAsync(clazzUid)

    override suspend fun replaceListAsync(list: List<Schedule>) {
        // Each schedule without a uid gets its own from the root database's generator under table
        // id 21. Schedules that already have a uid keep it and so replace their stored row.
        list.forEach { if(it.scheduleUid == 0L) it.scheduleUid = _db.rootDatabase().uidGenerator().nextUid(21) }
        // The same list objects, now carrying uids, are passed on.
        _dao.replaceListAsync(list)
    }
}
