/*
 * Reads discussionPostDao from the supplied database; one shared instance backs the
 * DiscussionPostDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.DiscussionPostDao

internal class DiscussionPostDaoAccessor : (UmAppDatabase) -> DiscussionPostDao {
    override fun invoke(db: UmAppDatabase) = db.discussionPostDao
    companion object {
        val instance = DiscussionPostDaoAccessor()
    }
}
