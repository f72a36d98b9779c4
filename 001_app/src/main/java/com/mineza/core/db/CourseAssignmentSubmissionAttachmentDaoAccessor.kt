/*
 * Reads courseAssignmentSubmissionAttachmentDao from whichever database is passed in; the single
 * shared instance is what the CourseAssignmentSubmissionAttachmentDao route wraps in its provider.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao

internal class CourseAssignmentSubmissionAttachmentDaoAccessor : (UmAppDatabase) -> CourseAssignmentSubmissionAttachmentDao{

    override fun invoke(db: UmAppDatabase) = db.courseAssignmentSubmissionAttachmentDao

    companion object{
        val instance = CourseAssignmentSubmissionAttachmentDaoAccessor()
    }
}
