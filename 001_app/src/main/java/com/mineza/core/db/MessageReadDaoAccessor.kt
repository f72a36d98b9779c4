/*
 * Reads messageReadDao from the given database; the MessageReadDao route wraps the shared
 * instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.MessageReadDao

internal class MessageReadDaoAccessor : (UmAppDatabase) -> MessageReadDao {

    override fun invoke(db: UmAppDatabase) = db.messageReadDao

    companion object {

        val instance = MessageReadDaoAccessor()

    }

}
