/*
 * Function object that reads learnerGroupMemberDao from the given database, shared as one instance
 * by the LearnerGroupMemberDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.LearnerGroupMemberDao

internal class LearnerGroupMemberDaoAccessor : (UmAppDatabase) -> LearnerGroupMemberDao {

    override fun invoke(db: UmAppDatabase) = db.learnerGroupMemberDao

    companion object {

        val instance = LearnerGroupMemberDaoAccessor()
    }

}
