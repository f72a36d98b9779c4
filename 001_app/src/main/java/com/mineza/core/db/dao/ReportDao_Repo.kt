/*
 * Implements ReportDao by forwarding every call, argument for argument, to _dao and returning its
 * result. No stamping or extra work happens in this class, so behaviour is that of _dao.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Report
import io.ktor.client.HttpClient

/**
 * ReportDao seen through the repository: every call is answered by the local _dao.
 */
class ReportDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ReportDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ReportDao() {
    /**
     * The same report object is passed on, so any changes _dao makes to it are visible to the
     * caller.
     */
    override suspend fun insertReport(report: Report): Long = _dao.insertReport(report)

    override suspend fun updateReport(report: Report) = _dao.updateReport(report)

    /**
     * changeTime passes through unchanged; it is not replaced by the current time.
     */
    override suspend fun updateInactiveStatus(isInactive: Boolean, reportUids: List<Long>, changeTime: Long) = _dao.updateInactiveStatus(isInactive, reportUids, changeTime)

    override suspend fun replicateForDestination(destinationNodeId: Long) = _dao.replicateForDestination(destinationNodeId)

    override suspend fun replicateAllChanges() = _dao.replicateAllChanges()

    override suspend fun findReportByUid(uid: Long): Report? = _dao.findReportByUid(uid)

    /**
     * searchText, personUid, filter and showTemplate go through untouched. Filtering and paging
     * are done by _dao's factory.
     */
    override fun getReportsByOwnerPaged(searchText: String, personUid: Long, filter: Int, showTemplate: Boolean): DataSource.Factory<Int, Report> = _dao.getReportsByOwnerPaged(searchText, personUid, filter, showTemplate)
}
