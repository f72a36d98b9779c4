/*
 * Sits in front of another ReportDao and prepares Report objects before they are written. It
 * changes the passed report in place, so after insertReport or updateReport the caller's object
 * carries the new reportUid and reportLct.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Report

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class ReportDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ReportDao) : ReportDao() {

    override suspend fun insertReport(report: Report): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(report.reportUid == 0L)
            // 101 is the table id given to the key manager. A report that already has a uid keeps
            // it, e.g. reportUid 42 is inserted as 42.
            report.reportUid = _pkManager.nextIdAsync(101)
        // Stamped on every insert, including reports that arrived with a uid.
        report.reportLct = systemTimeInMillis()
        _dao.insertReport(report)
        // Returns the uid held on the object, not any value from _dao.insertReport.
        return report.reportUid
    }

    override suspend fun updateReport(report: Report) {
        // The update path only restamps reportLct and leaves reportUid as given.
        report.reportLct = systemTimeInMillis()
        _dao.updateReport(report)
    }

    /**
     * Not stamped here; the time stored comes from the caller's changeTime.
     */
    override suspend fun updateInactiveStatus(isInactive: Boolean, reportUids: List<Long>, changeTime: Long) {
        _dao.updateInactiveStatus(isInactive, reportUids, changeTime)
    }

    override suspend fun replicateForDestination(destinationNodeId: Long) {
        _dao.replicateForDestination(destinationNodeId)
    }

    override suspend fun replicateAllChanges() {
        _dao.replicateAllChanges()
    }

    override suspend fun findReportByUid(uid: Long): Report? {
        return _dao.findReportByUid(uid)
    }

    override fun getReportsByOwnerPaged(searchText: String, personUid: Long, filter: Int, showTemplate: Boolean): DataSource.Factory<Int, Report> {
        return _dao.getReportsByOwnerPaged(searchText, personUid, filter, showTemplate)
    }
}
