/*
 * Looks up clazzAssignmentRollUpDao on the database passed in, with one companion instance reused
 * by its route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzAssignmentRollUpDao

internal class ClazzAssignmentRollUpDaoAccessor : (UmAppDatabase) -> ClazzAssignmentRollUpDao{

    override fun invoke(db: UmAppDatabase) = db.clazzAssignmentRollUpDao

    companion object{
        val instance = ClazzAssignmentRollUpDaoAccessor()
    }
}
