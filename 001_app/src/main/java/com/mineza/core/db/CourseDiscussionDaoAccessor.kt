/*
 * Maps a database to its courseDiscussionDao; one companion instance backs the CourseDiscussionDao
 * route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CourseDiscussionDao

internal class CourseDiscussionDaoAccessor : (UmAppDatabase) -> CourseDiscussionDao {
    override fun invoke(db: UmAppDatabase) = db.courseDiscussionDao
    companion object {
        val instance = CourseDiscussionDaoAccessor()
    }
}
