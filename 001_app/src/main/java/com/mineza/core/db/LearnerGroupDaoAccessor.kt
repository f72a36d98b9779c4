/*
 * Returns learnerGroupDao for the supplied database; one instance backs the LearnerGroupDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.LearnerGroupDao

internal class LearnerGroupDaoAccessor : (UmAppDatabase) -> LearnerGroupDao{

    override fun invoke(db: UmAppDatabase) = db.learnerGroupDao

    companion object{
        val instance = LearnerGroupDaoAccessor()
    }
}
