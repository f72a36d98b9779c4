/*
 * Reads statementDao from the database passed in; the StatementDao route uses the single shared
 * instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.StatementDao

internal class StatementDaoAccessor : (UmAppDatabase) -> StatementDao{
    override fun invoke(db: UmAppDatabase) = db.statementDao
    companion object{
        val instance = StatementDaoAccessor()
    }
}
