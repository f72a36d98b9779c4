package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ErrorReport

/**
 * Error reports sent from the app.
 */
abstract class ErrorReportDao {

    abstract suspend fun findByUid(uid: Long): ErrorReport?

    abstract suspend fun insert(errorReport: ErrorReport): Long

    abstract suspend fun replicate()

}
