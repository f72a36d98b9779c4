/*
 * Reads courseGroupMemberDao from the database passed in; the matching route's provider wraps the
 * single shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseGroupMemberDao

internal class CourseGroupMemberDaoAccessor : (UmAppDatabase) -> CourseGroupMemberDao{

    override fun invoke(db: UmAppDatabase) = db.courseGroupMemberDao

    companion object{
        val instance = CourseGroupMemberDaoAccessor()
    }
}
