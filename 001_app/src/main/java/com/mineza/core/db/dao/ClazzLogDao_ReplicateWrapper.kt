/*
 * Stamps ClazzLog writes in place before they reach the wrapped _dao, taking keys from the root
 * database's key manager and times from systemTimeInMillis. Every other overridden method is a
 * one-line delegation. The base ClazzLogDao throws UnsupportedOperationException for methods it
 * leaves open, so a read here works only if _dao overrides it.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.ClazzLog

/**
 * Wraps a ClazzLogDao: an inserted session without a uid gets one, and written sessions get their change time;
 * reads and replication steps pass straight through.
 */
class ClazzLogDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzLogDao) : ClazzLogDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun observeHasLogs(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean> = _dao.observeHasLogs(clazzUid, excludeStatusFilter)

    override fun getClazzLogFactory(clazzUid: Long, excludeStatus: Int): DataSource.Factory<Int, ClazzLog> = _dao.getClazzLogFactory(clazzUid, excludeStatus)

    override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog> = _dao.findByClazzUidAsync(clazzUid, excludeStatus)

    override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog> = _dao.findByClazzUidWithinTimeRange(clazzUid, fromTime, toTime, excludeStatusFilter, limit)

    override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog> = _dao.findByClazzUidWithinTimeRangeAsync(clazzUid, fromTime, toTime, excludeStatusFilter, limit)

    override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int): LiveData<List<ClazzLog>> = _dao.findByClazzUidWithinTimeRangeLive(clazzUid, fromTime, toTime, statusFilter)

    override suspend fun findByUidAsync(uid: Long): ClazzLog? = _dao.findByUidAsync(uid)

    /**
     * nextIdAsync is called with the ClazzLog table id 14 only when clazzLogUid is 0, while the
     * change time is set on every insert. The entity's uid is returned rather than the inner
     * result, so an entity passed with uid 0 comes back holding the new key, and that key is
     * returned.
     */
    override suspend fun insertAsync(entity: ClazzLog): Long {
        if(entity.clazzLogUid == 0L) entity.clazzLogUid = _db.rootDatabase.primaryKeyManager.nextIdAsync(14)
        entity.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.clazzLogUid
    }

    /**
     * Only clazzLogLastChangedTime is set; no uid is assigned here, unlike insertAsync.
     */
    override suspend fun updateAsync(clazzLog: ClazzLog) {
        clazzLog.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.updateAsync(clazzLog)
    }
}
