/*
 * Stamps attendance records in place, inside the caller's list, before a bulk replace reaches
 * _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

/**
 * Wraps a ClazzLogAttendanceRecordDao: written records without a uid get one, and each its change time; reads and
 * replication steps pass straight through.
 */
class ClazzLogAttendanceRecordDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzLogAttendanceRecordDao) : ClazzLogAttendanceRecordDao() {

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findByClazzLogUidWithPersonAsync(clazzLogUid: Long, clazzUid: Long): List<ClazzLogAttendanceRecordWithPerson> =
        _dao.findByClazzLogUidWithPersonAsync(clazzLogUid, clazzUid)

    /**
     * Every record gets its key and time before the single inner replaceListAsync call, so _dao
     * sees the whole list already stamped. A record with a non-zero uid keeps it, and each
     * nextIdAsync call is awaited in turn before the next record is handled.
     */
    override suspend fun replaceListAsync(list: List<ClazzLogAttendanceRecord>) {
        list.forEach {
            if(it.clazzLogAttendanceRecordUid == 0L) it.clazzLogAttendanceRecordUid = _db.rootDatabase.primaryKeyManager.nextIdAsync(15)
            it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
        }
        _dao.replaceListAsync(list)
    }
}
