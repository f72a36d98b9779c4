/*
 * Maps a database to its messageDao; one shared instance serves the MessageDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.MessageDao

internal class MessageDaoAccessor : (UmAppDatabase) -> MessageDao {

    override fun invoke(db: UmAppDatabase) = db.messageDao

    companion object {

        val instance = MessageDaoAccessor()

    }

}
