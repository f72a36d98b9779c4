/*
 * Returns contentEntryRelatedEntryJoinDao from the database it receives; its companion instance is
 * the one wrapped by the matching route's provider.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao

internal class ContentEntryRelatedEntryJoinDaoAccessor : (UmAppDatabase) -> ContentEntryRelatedEntryJoinDao{

    override fun invoke(db: UmAppDatabase) = db.contentEntryRelatedEntryJoinDao

    companion object{
        val instance = ContentEntryRelatedEntryJoinDaoAccessor()
    }
}
