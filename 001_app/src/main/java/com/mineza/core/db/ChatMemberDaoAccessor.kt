/*
 * Function object that returns chatMemberDao from the given database, reused through one companion
 * instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ChatMemberDao

internal class ChatMemberDaoAccessor : (UmAppDatabase) -> ChatMemberDao{
    override fun invoke(db: UmAppDatabase) = db.chatMemberDao
    companion object{
        val instance = ChatMemberDaoAccessor()
    }
}
