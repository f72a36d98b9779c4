package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ErrorReport

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class ErrorReportDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ErrorReportDao) : ErrorReportDao() {

    override suspend fun findByUid(uid: Long): ErrorReport? {
        return _dao.findByUid(uid)
    }

    override suspend fun insert(errorReport: ErrorReport): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(errorReport.errUid == 0L)
            errorReport.errUid = _pkManager.nextIdAsync(419)
        errorReport.errLct = systemTimeInMillis()
        _dao.insert(errorReport)
        return errorReport.errUid
    }

    override suspend fun replicate() {
        _dao.replicate()
    }
}
