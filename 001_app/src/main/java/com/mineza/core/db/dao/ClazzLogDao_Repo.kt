/*
 * Provides a ClazzLogDao whose every shown override hands its arguments unchanged to the wrapped
 * _dao and returns that DAO's result. Queries, LiveData and paging sources, inserts, updates,
 * node-id changes and replication calls therefore behave exactly as _dao does, including its
 * threading and its handling of missing rows.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.HttpClient

class ClazzLogDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzLogDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String,
): ClazzLogDao() {

    /**
     * The LiveData instance comes straight from _dao, so what observers see and when it changes is
     * decided there.
     */
    override fun observeHasLogs(clazzUid: Long,
            excludeStatusFilter: Int): LiveData<Boolean> {
        return _dao.observeHasLogs(clazzUid, excludeStatusFilter)
    }

    /**
     * The paging factory is returned as-is; the page loading done by each source it creates
     * belongs to _dao.
     */
    override fun getClazzLogFactory(clazzUid: Long,
            excludeStatus: Int): DataSource.Factory<Int, ClazzLog> {
        return _dao.getClazzLogFactory(clazzUid, excludeStatus)
    }

    override suspend fun findByClazzUidAsync(clazzUid: Long,
            excludeStatus: Int): List<ClazzLog>  {
        return _dao.findByClazzUidAsync(clazzUid, excludeStatus)
    }

    /**
     * Unlike the suspend variant below, this call blocks the calling thread until _dao returns its
     * list.
     */
    override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long,
            toTime: Long, excludeStatusFilter: Int,
            limit: Int): List<ClazzLog> {
        return _dao.findByClazzUidWithinTimeRange(clazzUid, fromTime, toTime, excludeStatusFilter, limit)
    }

    override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long,
            fromTime: Long, toTime: Long, excludeStatusFilter: Int,
            limit: Int): List<ClazzLog> {
        return _dao.findByClazzUidWithinTimeRangeAsync(clazzUid, fromTime, toTime, excludeStatusFilter, limit)
    }

    /**
     * The caller's statusFilter goes into the same argument slot that the other range queries fill
     * with an exclude filter.
     */
    override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long,
            fromTime: Long, toTime: Long,
            statusFilter: Int): LiveData<List<ClazzLog>> {
        return _dao.findByClazzUidWithinTimeRangeLive(clazzUid, fromTime, toTime, statusFilter)
    }

    /**
     * A null from _dao, when no row matches uid, is passed back to the caller unchanged.
     */
    override suspend fun findByUidAsync(uid: Long): ClazzLog? {
        return _dao.findByUidAsync(uid)
    }


    override suspend fun syncAsync() {
        _dao.syncAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {
        _dao.updateNodeIdAsync(newNodeId)
    }


    override suspend fun updateAsync(clazzLog: ClazzLog) {
        _dao.updateAsync(clazzLog)
    }

    /**
     * Non-suspending, so the update runs synchronously on whatever thread calls it.
     */
    override fun markSynced(uid: Long, status: Int, time: Long) {
        _dao.markSynced(uid, status, time)
    }




    /**
     * The Long returned is the value produced by _dao.insertAsync.
     */
    override suspend fun insertAsync(entity: ClazzLog): Long {
        return _dao.insertAsync(entity)

    }


    override fun insert(entity: ClazzLog): Long {
        return _dao.insert(entity)
    }

    /**
     * Expression bodies take their return type from the matching _dao function, so the two stay in
     * step.
     */
    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
