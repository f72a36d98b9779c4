/*
 * Returns chatDao from the database it is given; the ChatDao route wraps its shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ChatDao

internal class ChatDaoAccessor : (UmAppDatabase) -> ChatDao{
    override fun invoke(db: UmAppDatabase) = db.chatDao
    companion object{
        val instance = ChatDaoAccessor()
    }
}
