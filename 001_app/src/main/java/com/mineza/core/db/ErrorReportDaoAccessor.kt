/*
 * Reads errorReportDao from the given database; the ErrorReportDao route uses its shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ErrorReportDao

internal class ErrorReportDaoAccessor : (UmAppDatabase) -> ErrorReportDao {

    override fun invoke(db: UmAppDatabase) = db.errorReportDao

    companion object {

        val instance = ErrorReportDaoAccessor()

    }
}
