/*
 * Reads clazzAssignmentDao from the supplied database; the shared instance feeds the
 * ClazzAssignmentDao route's provider.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzAssignmentDao

internal class ClazzAssignmentDaoAccessor : (UmAppDatabase) -> ClazzAssignmentDao{

    override fun invoke(db: UmAppDatabase) = db.clazzAssignmentDao

    companion object{
        val instance = ClazzAssignmentDaoAccessor()
    }
}
