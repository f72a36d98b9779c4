/*
 * Returns courseTerminologyDao from whichever database it receives, reused through one instance by
 * the CourseTerminologyDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseTerminologyDao

internal class CourseTerminologyDaoAccessor : (UmAppDatabase) -> CourseTerminologyDao{

    override fun invoke(db: UmAppDatabase) = db.courseTerminologyDao

    companion object{
        val instance = CourseTerminologyDaoAccessor()
    }
}
