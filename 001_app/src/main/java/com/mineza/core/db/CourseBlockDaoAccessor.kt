/*
 * Returns courseBlockDao from the given database; the CourseBlockDao route wraps its shared
 * instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseBlockDao

internal class CourseBlockDaoAccessor : (UmAppDatabase) -> CourseBlockDao{
    override fun invoke(db: UmAppDatabase) = db.courseBlockDao
    companion object{
        val instance = CourseBlockDaoAccessor()
    }
}
