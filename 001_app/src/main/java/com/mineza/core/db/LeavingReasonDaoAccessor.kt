/*
 * Returns leavingReasonDao from the database passed in; the LeavingReasonDao route wraps its
 * single companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.LeavingReasonDao

internal class LeavingReasonDaoAccessor : (UmAppDatabase) -> LeavingReasonDao{

    override fun invoke(db: UmAppDatabase) = db.leavingReasonDao

    companion object{
        val instance = LeavingReasonDaoAccessor()
    }
}
