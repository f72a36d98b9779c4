/*
 * Maps a UmAppDatabase to its contextXObjectStatementJoinDao on each call; the
 * ContextXObjectStatementJoinDao route uses the single shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContextXObjectStatementJoinDao

internal class ContextXObjectStatementJoinDaoAccessor : (UmAppDatabase) -> ContextXObjectStatementJoinDao{
    override fun invoke(db: UmAppDatabase) = db.contextXObjectStatementJoinDao
    companion object{
        val instance = ContextXObjectStatementJoinDaoAccessor()
    }
}
