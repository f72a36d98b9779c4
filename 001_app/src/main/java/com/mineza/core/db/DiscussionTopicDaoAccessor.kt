/*
 * Maps a database to its discussionTopicDao; the DiscussionTopicDao route wraps the single
 * companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.DiscussionTopicDao

internal class DiscussionTopicDaoAccessor : (UmAppDatabase) -> DiscussionTopicDao {
    override fun invoke(db: UmAppDatabase) = db.discussionTopicDao
    companion object {
        val instance = DiscussionTopicDaoAccessor()
    }
}
