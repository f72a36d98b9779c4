/*
 * Function object returning courseAssignmentSubmissionDao for the supplied database, shared
 * through one companion instance by the matching route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseAssignmentSubmissionDao

internal class CourseAssignmentSubmissionDaoAccessor : (UmAppDatabase) -> CourseAssignmentSubmissionDao{

    override fun invoke(db: UmAppDatabase) = db.courseAssignmentSubmissionDao

    companion object{
        val instance = CourseAssignmentSubmissionDaoAccessor()
    }
}
