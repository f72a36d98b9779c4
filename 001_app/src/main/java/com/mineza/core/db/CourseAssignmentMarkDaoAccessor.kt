/*
 * Returns courseAssignmentMarkDao from the given database; one companion instance serves the
 * CourseAssignmentMarkDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseAssignmentMarkDao

internal class CourseAssignmentMarkDaoAccessor : (UmAppDatabase) -> CourseAssignmentMarkDao{

    override fun invoke(db: UmAppDatabase) = db.courseAssignmentMarkDao

    companion object{
        val instance = CourseAssignmentMarkDaoAccessor()
    }
}
