package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ErrorReport

abstract class ErrorReportDao {

    abstract suspend fun findByUid(uid: Long): ErrorReport?

    abstract suspend fun insert(errorReport: ErrorReport): Long

    abstract suspend fun replicate()

}
