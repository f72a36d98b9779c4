/*
 * Maps a database to its reportDao; one shared instance backs the ReportDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ReportDao

internal class ReportDaoAccessor : (UmAppDatabase) -> ReportDao {

    override fun invoke(db: UmAppDatabase) = db.reportDao

    companion object {

        val instance = ReportDaoAccessor()

    }

}
