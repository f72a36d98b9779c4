/*
 * Returns clazzEnrolmentDao for the database it receives; one instance is shared by its route's
 * provider.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzEnrolmentDao

internal class ClazzEnrolmentDaoAccessor : (UmAppDatabase) -> ClazzEnrolmentDao{

    override fun invoke(db: UmAppDatabase) = db.clazzEnrolmentDao

    companion object{
        val instance = ClazzEnrolmentDaoAccessor()
    }
}
