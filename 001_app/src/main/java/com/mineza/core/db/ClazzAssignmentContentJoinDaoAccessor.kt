/*
 * Gives back clazzAssignmentContentJoinDao for whichever UmAppDatabase is passed in; the one
 * shared instance is wrapped by the matching route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao

internal class ClazzAssignmentContentJoinDaoAccessor : (UmAppDatabase) -> ClazzAssignmentContentJoinDao{

    override fun invoke(db: UmAppDatabase) = db.clazzAssignmentContentJoinDao

    companion object{
        val instance = ClazzAssignmentContentJoinDaoAccessor()
    }
}
