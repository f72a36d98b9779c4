/*
 * Returns commentsDao from the database passed in; one instance serves the CommentsDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CommentsDao

internal class CommentsDaoAccessor : (UmAppDatabase) -> CommentsDao {

    override fun invoke(db: UmAppDatabase) = db.commentsDao


    companion object {

        val instance = CommentsDaoAccessor()

    }

}
