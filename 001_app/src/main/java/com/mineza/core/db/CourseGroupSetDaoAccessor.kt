/*
 * Returns courseGroupSetDao for the supplied UmAppDatabase; its one instance serves the
 * CourseGroupSetDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseGroupSetDao

internal class CourseGroupSetDaoAccessor : (UmAppDatabase) -> CourseGroupSetDao{

    override fun invoke(db: UmAppDatabase) = db.courseGroupSetDao

    companion object{
        val instance = CourseGroupSetDaoAccessor()
    }
}
