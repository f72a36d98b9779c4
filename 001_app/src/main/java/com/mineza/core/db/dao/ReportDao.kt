/*
 * Declares the Report operations that a concrete DAO and its wrappers must supply: writes, bulk
 * inactive flagging, reads, and two replication steps.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Report

/**
 * Reports of an owner, their templates, and their replication.
 */
abstract class ReportDao {

    abstract suspend fun insertReport(report: Report): Long

    abstract suspend fun updateReport(report: Report)

    /**
     * changeTime is supplied by the caller, not read from a clock. reportUids may name several
     * reports.
     */
    abstract suspend fun updateInactiveStatus(isInactive: Boolean, reportUids: List<Long>, changeTime: Long)

    abstract suspend fun replicateForDestination(destinationNodeId: Long)

    abstract suspend fun replicateAllChanges()

    abstract suspend fun findReportByUid(uid: Long): Report?

    abstract fun getReportsByOwnerPaged(searchText: String, personUid: Long, filter: Int, showTemplate: Boolean): DataSource.Factory<Int, Report>

}
